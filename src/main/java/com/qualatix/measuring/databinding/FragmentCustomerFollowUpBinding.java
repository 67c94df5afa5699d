/*
 * Binds fragment_customer_follow_up, a NestedScrollView holding a RoundFrameLayout and a list
 * view. inflate and bind work as in the sibling bindings, and a missing child aborts with a named
 * error.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;

public final class FragmentCustomerFollowUpBinding implements ViewBinding {
  /**
   * The NestedScrollView root; getRoot returns it with that type.
   */
  private final NestedScrollView rootView;

  public final RoundFrameLayout flList;

  public final LogTouchRecyclerView rvList;

  private FragmentCustomerFollowUpBinding(NestedScrollView rootView, RoundFrameLayout flList,
      LogTouchRecyclerView rvList) {
    this.rootView = rootView;
    this.flList = flList;
    this.rvList = rvList;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCustomerFollowUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerFollowUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a null parent, the root is built without the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_customer_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerFollowUpBinding bind(View rootView) {
    int id;
    // flList is checked before rvList, so a layout missing both reports fl_list.
    missingId: {
      id = R.id.fl_list;
      RoundFrameLayout flList = rootView.findViewById(id);
      if (flList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a NestedScrollView,
      // even after both children were found.
      return new FragmentCustomerFollowUpBinding((NestedScrollView) rootView, flList, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
