/*
 * Binds the tvItemName field of SingleChooseAdapter.ViewHolder to the row's tv_item_name view;
 * unbind clears it.
 */
package com.qualatix.measuring.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class SingleChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingleChooseAdapter.ViewHolder target;

  public SingleChooseAdapter$ViewHolder_ViewBinding(SingleChooseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChooseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
  }
}
