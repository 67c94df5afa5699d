/*
 * Binds the views of the activity_bill_info layout: a back image, a MultiStateView, a RecyclerView
 * list and a SmartRefreshLayout under a LinearLayout root. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind finds the four views by ID in order
 * and returns a binding only when all exist. Otherwise it throws with the missing ID's resource
 * name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityBillInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBillInfoBack;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBillInfoBack, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivBillInfoBack = ivBillInfoBack;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done by addView below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before looking it up. A null result breaks to the code after the
    // block, with id still holding that ID for the error message.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_bill_info_back;
      ImageView ivBillInfoBack = (ImageView) rootView.findViewById(id);
      if (ivBillInfoBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = (MultiStateView) rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = (RecyclerView) rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast assumes the view under this ID is a SmartRefreshLayout. A different view type
      // fails with ClassCastException, not with the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type fails here rather than at the first lookup.
      return new ActivityBillInfoBinding((LinearLayout) rootView, ivBillInfoBack, multiStateView,
          rcvList, refreshLayout);
    }
    // getResourceName resolves the numeric ID through the root's resources into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
