/*
 * Connects RiskManageListFragment to its inflated layout. The constructor looks up the list,
 * refresh layout, filter view and margin view and stores each in the fragment's matching field.
 * unbind sets those fields back to null and may run only once. Nothing here attaches click
 * listeners.
 */
package com.qualatix.measuring.ui.fragments.risk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.RiskManageListFilterView;

public class RiskManageListFragment_ViewBinding implements Unbinder {
  private RiskManageListFragment target;

  @UiThread
  public RiskManageListFragment_ViewBinding(RiskManageListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.filter_group, "field 'filterView'", RiskManageListFilterView.class);
    target.vFilterMargin = Utils.findRequiredView(source, com.qualatix.measuring.R.id.v_filter_margin, "field 'vFilterMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskManageListFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefresh = null;
    target.filterView = null;
    target.vFilterMargin = null;
  }
}
