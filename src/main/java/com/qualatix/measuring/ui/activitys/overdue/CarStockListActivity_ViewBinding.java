/*
 * Connects CarStockListActivity to its layout. It looks up the tab strip, the pager and the add
 * button by id and stores them in the activity's fields. It also sends add-button clicks to the
 * activity's onClick through a debouncing listener. unbind undoes this and may run only once.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public class CarStockListActivity_ViewBinding implements Unbinder {
  private CarStockListActivity target;

  private View btAddcarView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole content set by
   * setContentView.
   */
  public CarStockListActivity_ViewBinding(CarStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStockListActivity_ViewBinding(final CarStockListActivity target, View source) {
    this.target = target;

    target.mTbCarbase = Utils.findRequiredViewAsType(source, R.id.tb_carbase, "field 'mTbCarbase'", TabLayout.class);
    target.mVpCarBase = Utils.findRequiredViewAsType(source, R.id.vp_car_base, "field 'mVpCarBase'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_addcar, "field 'mBtAddcar' and method 'onClick'");
    target.mBtAddcar = Utils.castView(view, R.id.bt_addcar, "field 'mBtAddcar'", Button.class);
    // The button view is kept so unbind can remove its click listener after the activity field is
    // cleared.
    btAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarStockListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbCarbase = null;
    target.mVpCarBase = null;
    target.mBtAddcar = null;

    btAddcarView.setOnClickListener(null);
    btAddcarView = null;
  }
}
