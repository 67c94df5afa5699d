/*
 * Binds InventoryFragment's views from an inflated layout and routes clicks on five views to its
 * onViewClicked. The constructor fills the fragment's four view fields and keeps its own reference
 * to each clickable view so that unbind can detach the listeners. unbind clears both sides and can
 * succeed only once per instance.
 */
package com.qualatix.measuring.ui.fragments.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.PagerSlidingTabStrip;

public class InventoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private InventoryFragment target;

  private View ivRfidView;

  private View imgBackView;

  private View btnCreateOrderView;

  private View imgCreateOrderView;

  private View tvReadLabelView;

  public InventoryFragment_ViewBinding(final InventoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The RFID icon is both a field and a click target, so the one view is cast into ivRfid and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_inventory_rfid, "field 'ivRfid' and method 'onViewClicked'");
    target.ivRfid = Utils.castView(view, R.id.iv_inventory_rfid, "field 'ivRfid'", ImageView.class);
    ivRfidView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views only carry clicks, so only the local reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_order, "method 'onViewClicked'");
    btnCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_create_order, "method 'onViewClicked'");
    imgCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_label, "method 'onViewClicked'");
    tvReadLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners lets the fragment drop every reference into the released
    // view hierarchy.
    target.flHead = null;
    target.tabStrip = null;
    target.viewPager = null;
    target.ivRfid = null;

    ivRfidView.setOnClickListener(null);
    ivRfidView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
    imgCreateOrderView.setOnClickListener(null);
    imgCreateOrderView = null;
    tvReadLabelView.setOnClickListener(null);
    tvReadLabelView = null;
  }
}
