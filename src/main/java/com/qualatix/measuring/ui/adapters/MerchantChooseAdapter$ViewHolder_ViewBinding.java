/*
 * Binds the four view fields of MerchantChooseAdapter.ViewHolder to views from an inflated row,
 * and can clear them again. The constructor looks up each id in the source view and casts it to
 * the field's type. unbind then nulls the same fields and may run only once for each binding.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class MerchantChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantChooseAdapter.ViewHolder target;

  public MerchantChooseAdapter$ViewHolder_ViewBinding(MerchantChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the source view or has the wrong
    // type, so the row layout must contain all four ids.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvContractPackingLot = Utils.findRequiredViewAsType(source, R.id.tv_contract_packing_lot, "field 'tvContractPackingLot'", TextView.class);
    target.llItemName = Utils.findRequiredViewAsType(source, R.id.ll_item_name, "field 'llItemName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerchantChooseAdapter.ViewHolder target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvItemName = null;
    target.tvContractPackingLot = null;
    target.llItemName = null;
  }
}
