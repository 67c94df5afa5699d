/*
 * Connects OrderListActivity's fields to views found by id under one root view. Each clickable
 * view gets a debounced listener that forwards to the activity's onClick(View), so that method
 * must tell the views apart by id. The constructor does every lookup at once, so it must run after
 * the layout is in place. unbind() reverses the work: it nulls the activity's seven view fields,
 * detaches the seven listeners and drops this object's own view references. It may run only once.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

/**
 * ButterKnife binding for OrderListActivity: its list, search and filter views, and the seven
 * clickable views routed to onClick(View).
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(); a null value marks the binding as
   * already undone.
   */
  private OrderListActivity target;
  /**
   * Each clicked view is kept here, not only on the activity, because four of them (the OCR icon,
   * the type row, the search button and the add button) have no activity field, and unbind() still
   * has to reach them to remove their listeners.
   */
  private View ivImageOcrView;
  private View llChioceTypeView;
  private View tvSearchCarView;
  private View chioceBrandTextView;
  private View chioceInspectypeTextView;
  private View chioceTimeTextView;
  private View btAddcarView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set or every required lookup fails.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field or method when the
   * id is absent under source or the view has another type. A layout missing any of these eleven
   * ids therefore fails here rather than at first use.
   */
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
    target.mTvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
    view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "method 'onClick'");
    ivImageOcrView = view;
    // ButterKnife's debouncing listener shares one enabled flag across its instances and turns it
    // back on at the next main-thread pass, so a double tap, or taps on two of these views in the
    // same frame, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chioce_type, "method 'onClick'");
    llChioceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_car, "method 'onClick'");
    tvSearchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles: the view is cast to TextView for the field (castView throws if
    // it is not one), and the same instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.ChioceBrandText, "field 'mChioceBrandText' and method 'onClick'");
    target.mChioceBrandText = Utils.castView(view, R.id.ChioceBrandText, "field 'mChioceBrandText'", TextView.class);
    chioceBrandTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChioceInspectypeText, "field 'mChioceInspectypeText' and method 'onClick'");
    target.mChioceInspectypeText = Utils.castView(view, R.id.ChioceInspectypeText, "field 'mChioceInspectypeText'", TextView.class);
    chioceInspectypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ChioceTimeText, "field 'mChioceTimeText' and method 'onClick'");
    target.mChioceTimeText = Utils.castView(view, R.id.ChioceTimeText, "field 'mChioceTimeText'", TextView.class);
    chioceTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_addcar, "method 'onClick'");
    btAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before any other step, so a second call hits the null check even if
    // the first one stopped partway.
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so activity code must not dereference them once
    // unbind() has run.
    target.mRvCarList = null;
    target.mRefreshLayout = null;
    target.mEtVin = null;
    target.mTvSearchType = null;
    target.mChioceBrandText = null;
    target.mChioceInspectypeText = null;
    target.mChioceTimeText = null;

    // Each anonymous listener captures the activity, so detaching it stops a surviving view from
    // keeping the activity reachable.
    ivImageOcrView.setOnClickListener(null);
    ivImageOcrView = null;
    llChioceTypeView.setOnClickListener(null);
    llChioceTypeView = null;
    tvSearchCarView.setOnClickListener(null);
    tvSearchCarView = null;
    chioceBrandTextView.setOnClickListener(null);
    chioceBrandTextView = null;
    chioceInspectypeTextView.setOnClickListener(null);
    chioceInspectypeTextView = null;
    chioceTimeTextView.setOnClickListener(null);
    chioceTimeTextView = null;
    btAddcarView.setOnClickListener(null);
    btAddcarView = null;
  }
}
