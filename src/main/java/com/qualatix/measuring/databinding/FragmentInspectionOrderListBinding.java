/*
 * Gives typed access to the inspection order list screen's views: a filter view, a spacer view,
 * and a list wrapped in a pull-to-refresh layout, all under a LinearLayout root. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves every required child by ID
 * and throws on the first one it cannot find, so a returned instance never holds a null view.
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
import com.qualatix.measuring.ui.views.InspectionOrderFilterView;

public final class FragmentInspectionOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InspectionOrderFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vFilterMargin;

  private FragmentInspectionOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull InspectionOrderFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View vFilterMargin) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.vFilterMargin = vFilterMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.filter_group;
      InspectionOrderFilterView filterGroup = (InspectionOrderFilterView) rootView.findViewById(id);
      if (filterGroup == null) {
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

      id = R.id.v_filter_margin;
      View vFilterMargin = rootView.findViewById(id);
      if (vFilterMargin == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentInspectionOrderListBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, vFilterMargin);
    }
    // getResourceName renders the numeric ID in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
