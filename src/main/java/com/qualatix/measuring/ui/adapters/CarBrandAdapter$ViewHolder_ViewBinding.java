/*
 * Binds CarBrandAdapter.ViewHolder's two TextViews from its item view and releases them on unbind,
 * so the holder keeps them only between construction and unbind.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class CarBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarBrandAdapter.ViewHolder target;

  public CarBrandAdapter$ViewHolder_ViewBinding(CarBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks the id or the view there is not a
    // TextView.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    CarBrandAdapter.ViewHolder target = this.target;
    // Unbinding can run once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvItemName = null;
  }
}
