/*
 * Connects NewHomeInspectionFragment to its inflated view. The constructor looks up the three
 * field views by id and assigns them to the fragment. It then attaches debounced click listeners
 * to img_back, btn_create_order and img_create_order, all of which forward to onViewClicked. The
 * three clickable views are kept so that unbind can detach their listeners, and unbind clears
 * every field the constructor set.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;

public class NewHomeInspectionFragment_ViewBinding implements Unbinder {
  private NewHomeInspectionFragment target;

  private View imgBackView;

  private View btnCreateOrderView;

  private View imgCreateOrderView;

  /**
   * The required lookups throw when an id is missing or a view has the wrong type, so the layout
   * must contain all six ids.
   */
  public NewHomeInspectionFragment_ViewBinding(final NewHomeInspectionFragment target,
      View source) {
    this.target = target;

    View view;
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_order, "method 'onViewClicked'");
    btnCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_create_order, "method 'onViewClicked'");
    imgCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeInspectionFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHead = null;
    target.tabStrip = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so these views no longer reach the
    // fragment through the anonymous listener classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
    imgCreateOrderView.setOnClickListener(null);
    imgCreateOrderView = null;
  }
}
