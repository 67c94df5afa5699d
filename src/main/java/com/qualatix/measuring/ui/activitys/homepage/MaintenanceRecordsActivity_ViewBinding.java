/*
 * Connects MaintenanceRecordsActivity's annotated fields to views found under a root view and
 * routes clicks on four of them to target.onClick. The constructor looks up each required view by
 * id and assigns it to the matching field. Clickable views are also kept in their own fields, so
 * unbind can detach their listeners. unbind clears the target and all fields, and throws if it is
 * called a second time.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;

public class MaintenanceRecordsActivity_ViewBinding implements Unbinder {
  private MaintenanceRecordsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields serve
   * the same purpose.
   */
  private View view7f090307;

  private View view7f0900c2;

  private View view7f0900c6;

  private View view7f0902a1;

  @UiThread
  public MaintenanceRecordsActivity_ViewBinding(MaintenanceRecordsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceRecordsActivity_ViewBinding(final MaintenanceRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_image_ocr, "field 'mIvOcr' and method 'onClick'");
    target.mIvOcr = Utils.castView(view, R.id.iv_image_ocr, "field 'mIvOcr'", ImageView.class);
    view7f090307 = view;
    // Debouncing drops a click that arrives too soon after the previous one, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mEdtEngineNum = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.et_engineNum, "field 'mEdtEngineNum'", EditText.class);
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.bt_maintenance, "field 'mBtMaintenance' and method 'onClick'");
    target.mBtMaintenance = Utils.castView(view, com.qualatix.measuring.R.id.bt_maintenance, "field 'mBtMaintenance'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.bt_testingfind, "field 'mBtTestingfind' and method 'onClick'");
    target.mBtTestingfind = Utils.castView(view, com.qualatix.measuring.R.id.bt_testingfind, "field 'mBtTestingfind'", TextView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvHistroryOrderTitle = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_histrory_order_title, "field 'mTvHistroryOrderTitle'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.rv_order, "field 'mRvOrder'", LogTouchRecyclerView.class);
    target.mCvOrder = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.cv_order, "field 'mCvOrder'", CardView.class);
    target.llInput = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_input, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.img_license, "field 'imgLicense' and method 'onClick'");
    target.imgLicense = Utils.castView(view, com.qualatix.measuring.R.id.img_license, "field 'imgLicense'", ImageView.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceRecordsActivity target = this.target;
    // A second call finds target already null and fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    target.mIvOcr = null;
    target.mEdtSearch = null;
    target.mEdtEngineNum = null;
    target.mBtMaintenance = null;
    target.mBtTestingfind = null;
    target.mTvHistroryOrderTitle = null;
    target.mRvOrder = null;
    target.mCvOrder = null;
    target.llInput = null;
    target.imgLicense = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
  }
}
