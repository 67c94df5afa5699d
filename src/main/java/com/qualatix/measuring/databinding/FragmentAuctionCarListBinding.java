/*
 * Binds the fragment_auction_car_list layout, a LinearLayout holding an InventoryListFilterView, a
 * SmartRefreshLayout, a LogTouchRecyclerView and two plain views. bind finds the five children in
 * the order filter_group, rv_list, smartRefresh, v_filter_margin, v_line. It gives each one the
 * class declared for its field and throws, naming the first one absent. A single call therefore
 * gives callers every child, typed and non-null.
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
import com.qualatix.measuring.ui.views.InventoryListFilterView;

public final class FragmentAuctionCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InventoryListFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * vFilterMargin and vLine are plain Views, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View vFilterMargin;

  @NonNull
  public final View vLine;

  private FragmentAuctionCarListBinding(@NonNull LinearLayout rootView,
      @NonNull InventoryListFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View vFilterMargin, @NonNull View vLine) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.vFilterMargin = vFilterMargin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Attachment, when requested, goes through addView on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_auction_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.filter_group;
      InventoryListFilterView filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so it finds this layout and the
      // recycler view above at any depth, not only among the root's direct children.
      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.v_filter_margin;
      View vFilterMargin = rootView.findViewById(id);
      if (vFilterMargin == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only after all five children were found. A root of
      // another type throws ClassCastException here.
      return new FragmentAuctionCarListBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, vFilterMargin, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
