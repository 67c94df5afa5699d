/*
 * Connects the activity_maintenance_list layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id. bind then either returns a
 * binding holding all four children or throws. Callers use getRoot as the screen content and reach
 * the button, refresh layout, list and top view through public final fields that never change
 * after construction.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityMaintenanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAgainAddOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMaintenance;

  @NonNull
  public final View topLayout;

  private ActivityMaintenanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAgainAddOrder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMaintenance, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btAgainAddOrder = btAgainAddOrder;
    this.refreshLayout = refreshLayout;
    this.rvMaintenance = rvMaintenance;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent-derived layout params; the
    // caller must attach it, typically by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent, and
    // bind searches that view. A non-null parent still supplies layout params. Passing
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_maintenance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out to the error path below. id always holds the last id tried, so
    // the message names the first missing view in lookup order. For example, if refreshLayout is
    // absent, the message names refreshLayout and rv_maintenance is never searched.
    missingId: {
      id = R.id.bt_againAddOrder;
      TextView btAgainAddOrder = rootView.findViewById(id);
      if (btAgainAddOrder == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_maintenance;
      RecyclerView rvMaintenance = rootView.findViewById(id);
      if (rvMaintenance == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups succeed.
      return new ActivityMaintenanceListBinding((ConstraintLayout) rootView, btAgainAddOrder,
          refreshLayout, rvMaintenance, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
