/*
 * Binds the four views of the local inventory layout to InventoryLocalListFragment's fields and
 * releases them. The constructor finds each view by id in the root and throws if a view is missing
 * or has the wrong class. unbind nulls the fields and may run only once.
 */
package com.qualatix.measuring.ui.fragments.inventory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InventoryListFilterView;

public class InventoryLocalListFragment_ViewBinding implements Unbinder {
  private InventoryLocalListFragment target;

  public InventoryLocalListFragment_ViewBinding(InventoryLocalListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.filter_group, "field 'filterView'", InventoryListFilterView.class);
    target.vFilterMargin = Utils.findRequiredView(source, com.qualatix.measuring.R.id.v_filter_margin, "field 'vFilterMargin'");
  }

  @Override
  public void unbind() {
    InventoryLocalListFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefresh = null;
    target.filterView = null;
    target.vFilterMargin = null;
  }
}
