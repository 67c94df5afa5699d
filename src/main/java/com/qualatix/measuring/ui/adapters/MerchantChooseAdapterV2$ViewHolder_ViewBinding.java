/*
 * Binds the four view fields of MerchantChooseAdapterV2.ViewHolder to views from an inflated row,
 * and can clear them again. The constructor looks up each id in the source view, casting where the
 * field is typed. unbind nulls the same fields and may run only once.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class MerchantChooseAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private MerchantChooseAdapterV2.ViewHolder target;

  public MerchantChooseAdapterV2$ViewHolder_ViewBinding(MerchantChooseAdapterV2.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.llItemName = Utils.findRequiredViewAsType(source, R.id.ll_item_name, "field 'llItemName'", ConstraintLayout.class);
    // lineView is looked up without a type cast because the field is a plain View; the lookup
    // still throws if the id is missing.
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  public void unbind() {
    MerchantChooseAdapterV2.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvItemName = null;
    target.llItemName = null;
    target.lineView = null;
  }
}
