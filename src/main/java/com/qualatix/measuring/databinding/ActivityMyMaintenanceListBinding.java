/*
 * Binds the maintenance list layout: a RecyclerView inside a SmartRefreshLayout plus a top bar
 * view, all under a ConstraintLayout root. inflate produces the root, bind resolves the three
 * children in order, and the private constructor stores them. A layout lacking any of the three
 * IDs makes bind throw instead of returning a partial binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityMyMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the plain RecyclerView type, so any RecyclerView subclass under this ID binds.
   */
  @NonNull
  public final RecyclerView rvMaintenance;

  /**
   * Typed as SmartRefreshLayout, so the view under this ID must be that class or a subclass, or
   * the cast after findViewById throws.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Typed as View, so the view under this ID may be any view class.
   */
  @NonNull
  public final View topLayout;

  private ActivityMyMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMaintenance, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull View topLayout) {
    this.rootView = rootView;
    this.rvMaintenance = rvMaintenance;
    this.swipeLayout = swipeLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ConstraintLayout root, not parent, is returned; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_my_maintenance_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMaintenanceListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup skips the return and leads to the
    // exception.
    missingId: {
      id = R.id.rv_maintenance;
      RecyclerView rvMaintenance = rootView.findViewById(id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyMaintenanceListBinding((ConstraintLayout) rootView, rvMaintenance,
          swipeLayout, topLayout);
    }
    // id still holds the failed lookup's value, so getResourceName names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
