/*
 * Wires AuctionCarManageFragment to its layout: the constructor finds tab_strip and view_pager and
 * gives btn_create_order and img_create_order click listeners that both forward to onViewClicked.
 * The two clickable views are kept in fields so unbind can detach their listeners as well as clear
 * the fragment's fields.
 */
package com.qualatix.measuring.ui.fragments.auction;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;

public class AuctionCarManageFragment_ViewBinding implements Unbinder {
  private AuctionCarManageFragment target;

  private View view2131296472;

  private View view2131296918;

  public AuctionCarManageFragment_ViewBinding(final AuctionCarManageFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_create_order, "method 'onViewClicked'");
    view2131296472 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so one tap opens the
    // edit screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.img_create_order, "method 'onViewClicked'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionCarManageFragment target = this.target;
    // Unbind can run only once; the target is nulled before the fields are cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStrip = null;
    target.viewPager = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
  }
}
