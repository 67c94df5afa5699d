/*
 * Inflates a LinearLayout-rooted layout and exposes four required children as final fields: a
 * MultiStateView, a RecyclerView, a SmartRefreshLayout and a TextView. Both inflate overloads pass
 * the new root to bind. bind finds the children by id in a fixed order and throws, naming the
 * first one missing. The SmartRefreshLayout type here is from com.scwang.smart.refresh.layout, so
 * the view found under refreshLayout must be of that class or the assignment fails with
 * ClassCastException.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentMerchantBillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMerchantBillDate;

  private FragmentMerchantBillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvMerchantBillDate) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvMerchantBillDate = tvMerchantBillDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root rather than the parent, which
    // is what bind expects; attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.fragment_merchant_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantBillLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block exits on the first failed lookup with id still holding that child's id;
    // e.g. a missing refreshLayout is reported even if tv_merchant_bill_date is also absent,
    // because it is checked first.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_merchant_bill_date;
      TextView tvMerchantBillDate = rootView.findViewById(id);
      if (tvMerchantBillDate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found; another
      // root type fails with ClassCastException.
      return new FragmentMerchantBillLayoutBinding((LinearLayout) rootView, multiStateView,
          rcvList, refreshLayout, tvMerchantBillDate);
    }
    // The thrown message joins a fixed prefix with the resource name of the missing id, giving the
    // entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
