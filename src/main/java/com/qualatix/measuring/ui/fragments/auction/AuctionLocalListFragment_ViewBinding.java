/*
 * Binds the fragment's four view fields to views found by id in the given root view when it is
 * built. unbind sets those fields back to null and clears its own reference to the fragment.
 */
package com.qualatix.measuring.ui.fragments.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InventoryListFilterView;

public class AuctionLocalListFragment_ViewBinding implements Unbinder {
  private AuctionLocalListFragment target;

  public AuctionLocalListFragment_ViewBinding(AuctionLocalListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once, naming the field, when the id is missing or the view
    // has the wrong type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.filter_group, "field 'filterView'", InventoryListFilterView.class);
    target.vFilterMargin = Utils.findRequiredView(source, com.qualatix.measuring.R.id.v_filter_margin, "field 'vFilterMargin'");
  }

  @Override
  public void unbind() {
    AuctionLocalListFragment target = this.target;
    // A second unbind call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefresh = null;
    target.filterView = null;
    target.vFilterMargin = null;
  }
}
