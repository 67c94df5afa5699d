/*
 * Connects RiskManageFragment to its inflated layout. The constructor looks up the required views,
 * stores them in the fragment's fields, and sends clicks on the back, create-order button and
 * create-order image to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.qualatix.measuring.ui.fragments.risk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;

public class RiskManageFragment_ViewBinding implements Unbinder {
  private RiskManageFragment target;

  private View view7f090292;

  private View view7f0900d8;

  private View view7f090296;

  @UiThread
  public RiskManageFragment_ViewBinding(final RiskManageFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the layout lacks the id or holds a view of a different
    // type, so a layout change fails at bind time rather than later.
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f090292 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap cannot
    // open CreateRiskOrderActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_order, "method 'onViewClicked'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_create_order, "method 'onViewClicked'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskManageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHead = null;
    target.tabStrip = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references back to the fragment, and the kept view
    // fields exist only so this step can reach them.
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
