/*
 * Binds CreateOrderActivity's tab layout, tab row and view pager from a root view, which defaults
 * to the window's decor view, and nulls them on unbind. No click handlers are attached, so unbind
 * only clears fields, and a second call throws.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xcxcar.pdi.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is missing or the view has the wrong
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.llTab = null;
    target.viewPager = null;
  }
}
