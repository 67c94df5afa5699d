/*
 * Connects AuctionCarListFragment's filter_group and v_filter_margin views from the root view when
 * constructed, and clears both fields in unbind.
 */
package com.qualatix.measuring.ui.fragments.auction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InventoryListFilterView;

public class AuctionCarListFragment_ViewBinding implements Unbinder {
  private AuctionCarListFragment target;

  public AuctionCarListFragment_ViewBinding(AuctionCarListFragment target, View source) {
    this.target = target;

    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterView'", InventoryListFilterView.class);
    target.vFilterMargin = Utils.findRequiredView(source, R.id.v_filter_margin, "field 'vFilterMargin'");
  }

  @Override
  public void unbind() {
    AuctionCarListFragment target = this.target;
    // Unbind can run only once, because the target is nulled first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterView = null;
    target.vFilterMargin = null;
  }
}
