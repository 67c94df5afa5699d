/*
 * Binds MyCart_ModelPopView's list and linear-layout fields to views found by id in a given source
 * view, and nulls them again on unbind. The constructor fails through Butter Knife's Utils if
 * either id is absent or has another type; unbind may run once, since a second call finds target
 * null and throws.
 */
package com.qualatix.measuring.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class MyCart_ModelPopView_ViewBinding implements Unbinder {
  private MyCart_ModelPopView target;

  public MyCart_ModelPopView_ViewBinding(MyCart_ModelPopView target, View source) {
    this.target = target;

    target.lvPopFind = Utils.findRequiredViewAsType(source, R.id.lv_pop_find, "field 'lvPopFind'", ListView.class);
    target.popLinear = Utils.findRequiredViewAsType(source, R.id.pop_linear, "field 'popLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCart_ModelPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPopFind = null;
    target.popLinear = null;
  }
}
