/*
 * Holds the insurance quote price screen's views: a filter view and a list inside a
 * pull-to-refresh layout, under a LinearLayout root. Either inflate path ends in bind, which looks
 * up the three children in turn. It throws an error naming the first absent one, so a constructed
 * binding has every field non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InsuranceListFilterView;

public final class FragmentInsuranceQuotePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InsuranceListFilterView filterView;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentInsuranceQuotePriceBinding(@NonNull LinearLayout rootView,
      @NonNull InsuranceListFilterView filterView, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceQuotePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceQuotePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The attachToParent branch below calls addView on
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_insurance_quote_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceQuotePriceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, leaving id at the ID that failed. Example: a
    // layout lacking only rv_list breaks at the second check and reports rv_list.
    missingId: {
      id = com.xcxcar.pdi.R.id.filter_view;
      InsuranceListFilterView filterView = (InsuranceListFilterView) rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = (LogTouchRecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // LinearLayout is cast without checking, so a root of any other type throws
      // ClassCastException.
      return new FragmentInsuranceQuotePriceBinding((LinearLayout) rootView, filterView, rvList,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers handling a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
