/*
 * Wraps the interface request screen's views: a RecyclerView inside a pull-to-refresh layout,
 * rooted at a ConstraintLayout. inflate creates the layout and calls bind. bind finds both
 * children by ID or throws an error naming the first one absent.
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

public final class FragmentInterfaceRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain RecyclerView, so any RecyclerView subclass placed under this ID binds.
   */
  @NonNull
  public final RecyclerView rvInterface;

  private FragmentInterfaceRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInterface) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInterface = rvInterface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterfaceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterfaceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only shapes layout params. Attaching below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_interface_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterfaceRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after the block can name whichever child
    // was missing.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_interface;
      RecyclerView rvInterface = (RecyclerView) rootView.findViewById(id);
      if (rvInterface == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The unchecked cast requires the root to be
      // a ConstraintLayout.
      return new FragmentInterfaceRequestBinding((ConstraintLayout) rootView, refreshLayout,
          rvInterface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
