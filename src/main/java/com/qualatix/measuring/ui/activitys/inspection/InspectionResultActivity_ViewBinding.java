/*
 * Connects InspectionResultActivity's view fields and its click handler to the layout. The
 * constructor looks up each required view in the given root, casts it and stores it on the
 * activity. For the three buttons it also installs a debouncing click listener that forwards to
 * onViewClicked. unbind later removes those listeners and clears every reference.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class InspectionResultActivity_ViewBinding implements Unbinder {
  private InspectionResultActivity target;

  /**
   * Button views are kept here so unbind can remove their click listeners; the field names are
   * used as they stand.
   */
  private View view7f0900cf;

  private View view7f0900e5;

  private View view7f0900eb;

  public InspectionResultActivity_ViewBinding(InspectionResultActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionResultActivity_ViewBinding(final InspectionResultActivity target, View source) {
    this.target = target;

    View view;
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'imgResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Looked up as a plain View first because the same view is used both for the field and for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", TextView.class);
    view7f0900cf = view;
    // The debouncing listener filters out repeated taps in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_operate, "field 'btnOrderOperate' and method 'onViewClicked'");
    target.btnOrderOperate = Utils.castView(view, R.id.btn_order_operate, "field 'btnOrderOperate'", TextView.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view, "field 'btnView' and method 'onViewClicked'");
    target.btnView = Utils.castView(view, R.id.btn_view, "field 'btnView'", TextView.class);
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionResultActivity target = this.target;
    // A second unbind call fails at once because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgResult = null;
    target.tvResult = null;
    target.tvInfo = null;
    target.btnAgain = null;
    target.btnOrderOperate = null;
    target.btnView = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the activity.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
