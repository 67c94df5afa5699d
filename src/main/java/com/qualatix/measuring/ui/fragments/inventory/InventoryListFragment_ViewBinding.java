/*
 * Binds the views of an inventory list layout to an InventoryListFragment's fields and releases
 * them again. The constructor looks up each view by id inside the given root view and assigns it
 * to the matching field. unbind sets every field back to null so the fragment keeps no references
 * to a destroyed layout. unbind can run only once per binding.
 */
package com.qualatix.measuring.ui.fragments.inventory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InventoryListFilterViewV2;

public class InventoryListFragment_ViewBinding implements Unbinder {
  private InventoryListFragment target;

  public InventoryListFragment_ViewBinding(InventoryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, so a layout mismatch fails here at bind time rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.filter_group, "field 'filterView'", InventoryListFilterViewV2.class);
    target.vFilterMargin = Utils.findRequiredView(source, com.qualatix.measuring.R.id.v_filter_margin, "field 'vFilterMargin'");
    target.tvClear = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_inventory_fragile_label_clear, "field 'tvClear'", TextView.class);
    target.llFragileLabel = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_inventory_fragile_label, "field 'llFragileLabel'", LinearLayout.class);
    target.tvFragileLabel = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_inventory_fragile_label, "field 'tvFragileLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryListFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind hits this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefresh = null;
    target.filterView = null;
    target.vFilterMargin = null;
    target.tvClear = null;
    target.llFragileLabel = null;
    target.tvFragileLabel = null;
  }
}
