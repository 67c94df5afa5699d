/*
 * Wires the fragment's list, refresh layout, filter group and margin view from the inflated
 * layout, and nulls those same fields on unbind.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InspectionOrderFilterView;

public class InspectionOrderListFragment_ViewBinding implements Unbinder {
  private InspectionOrderListFragment target;

  public InspectionOrderListFragment_ViewBinding(InspectionOrderListFragment target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent from the source view or when the view has the
    // wrong type, so every one of these views must exist in the fragment's layout.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.filterGroup = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.filter_group, "field 'filterGroup'", InspectionOrderFilterView.class);
    target.vFilterMargin = Utils.findRequiredView(source, com.qualatix.measuring.R.id.v_filter_margin, "field 'vFilterMargin'");
  }

  @Override
  public void unbind() {
    InspectionOrderListFragment target = this.target;
    // A second unbind throws, because the first one clears target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefresh = null;
    target.filterGroup = null;
    target.vFilterMargin = null;
  }
}
