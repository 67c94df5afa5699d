/*
 * Connects EvaluateFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it into the matching fragment field, and attaches click listeners that call
 * onQrCodeClick and onQueryValuationClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InspectionEvaluateLevelView;
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView;

public class EvaluateFragment_ViewBinding implements Unbinder {
  private EvaluateFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewQrcode;

  private View viewQueryValuation;

  @UiThread
  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view has another type.
    target.etValuation = Utils.findRequiredViewAsType(source, R.id.et_valuation, "field 'etValuation'", EditText.class);
    target.llValuation = Utils.findRequiredViewAsType(source, R.id.ll_valuation, "field 'llValuation'", LinearLayout.class);
    target.llInspectionEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_inspection_evaluation, "field 'llInspectionEvaluation'", LinearLayout.class);
    target.llInspectionEvaluationLevel = Utils.findRequiredViewAsType(source, R.id.ll_inspection_evaluation_level, "field 'llInspectionEvaluationLevel'", InspectionEvaluateLevelView.class);
    target.mAdditionalInformation = Utils.findRequiredViewAsType(source, R.id.et_additionalInformation, "field 'mAdditionalInformation'", EditText.class);
    target.mRvColor = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.rv_color, "field 'mRvColor'", RecyclerView.class);
    target.mIvCarDismantling = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.iv_car_display, "field 'mIvCarDismantling'", PintInspectionImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.mLlScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'mLlScroll'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_qrcode, "method 'onQrCodeClick'");
    viewQrcode = view;
    // A debouncing listener drops repeated taps that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_valuation, "method 'onQueryValuationClick'");
    viewQueryValuation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryValuationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second call finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValuation = null;
    target.llValuation = null;
    target.llInspectionEvaluation = null;
    target.llInspectionEvaluationLevel = null;
    target.mAdditionalInformation = null;
    target.mRvColor = null;
    target.mIvCarDismantling = null;
    target.ivQrCode = null;
    target.mLlScroll = null;

    // The listeners capture the fragment, so detaching them here keeps the views from holding it
    // after unbinding.
    viewQrcode.setOnClickListener(null);
    viewQrcode = null;
    viewQueryValuation.setOnClickListener(null);
    viewQueryValuation = null;
  }
}
