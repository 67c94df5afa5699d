/*
 * Binds the tab strip and view pager of an AuctionCenterActivity and sends clicks on its
 * create-order button and image to onViewClicked. The two clickable views have no field on the
 * activity, so they are held only here, for unbind. unbind clears both fields and both listeners,
 * and throws if it runs twice.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;

public class AuctionCenterActivity_ViewBinding implements Unbinder {
  private AuctionCenterActivity target;

  private View view2131296473;

  private View view2131296919;

  public AuctionCenterActivity_ViewBinding(AuctionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must be present under source; any one that is missing makes the lookup throw before
   * the activity uses its fields.
   */
  public AuctionCenterActivity_ViewBinding(final AuctionCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Fetched only to attach the listener; the quoted text names the method in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_create_order, "method 'onViewClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.img_create_order, "method 'onViewClicked'");
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStrip = null;
    target.viewPager = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
