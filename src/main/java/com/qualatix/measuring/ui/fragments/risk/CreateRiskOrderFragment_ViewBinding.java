/*
 * Binds CreateRiskOrderFragment's four view fields from the inflated layout and routes clicks on
 * the merchant row, the OCR icon and the create button to its onViewClicked. The constructor does
 * all the wiring. unbind reverses it once, clearing the fields and click listeners, and a second
 * call throws IllegalStateException.
 */
package com.qualatix.measuring.ui.fragments.risk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;

public class CreateRiskOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses it to detect a repeated
   * call.
   */
  private CreateRiskOrderFragment target;

  private View llMerchantView;

  private View imgOcrView;

  private View btnCreateOrderView;

  public CreateRiskOrderFragment_ViewBinding(final CreateRiskOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or of another type, naming the quoted
    // field in its message.
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.etVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'etVin'", EditText.class);
    target.flexType = Utils.findRequiredViewAsType(source, R.id.flex_type, "field 'flexType'", FlexboxLayout.class);
    target.flexFee = Utils.findRequiredViewAsType(source, R.id.flex_fee, "field 'flexFee'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "method 'onViewClicked'");
    llMerchantView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before the fragment's own fast-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ocr, "method 'onViewClicked'");
    imgOcrView = view;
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
  }

  @Override
  public void unbind() {
    CreateRiskOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchant = null;
    target.etVin = null;
    target.flexType = null;
    target.flexFee = null;

    // Listeners are removed so that these views no longer hold a reference to the fragment.
    llMerchantView.setOnClickListener(null);
    llMerchantView = null;
    imgOcrView.setOnClickListener(null);
    imgOcrView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
  }
}
