/*
 * Binds the bill list layout, whose root is a SmartRefreshLayout that wraps a MultiStateView and a
 * RecyclerView. Both inflate overloads pass the inflated root to bind. bind looks up the two
 * children by ID and uses the root itself as the refresh layout, throwing if either child is
 * missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentBillLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * refreshLayout and rootView are the same object, so refresh calls made through either field
   * affect getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBillLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, and only when asked for. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillLayoutBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view for the message below.
    int id;
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      // No ID lookup is needed for refreshLayout, so this step cannot fail with the missing-ID
      // error. It throws ClassCastException if the root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBillLayoutBinding((SmartRefreshLayout) rootView, multiStateView, rcvList,
          refreshLayout);
    }
    // Only multiStateView or rcvList can end up here. The first one not found, in that order, is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
