/*
 * Binds five input fields of a CreateInspectionOrderFragment and wires two clickable views to its
 * onViewClicked. It keeps those two views so unbind can detach their listeners, and unbind clears
 * everything once and throws on a second call.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;

public class CreateInspectionOrderFragment_ViewBinding implements Unbinder {
  private CreateInspectionOrderFragment target;

  private View imgOcrView;
  private View btnCreateOrderView;

  /**
   * Throws from findRequiredView or findRequiredViewAsType if source lacks any id or a view has
   * the wrong type; etVin is resolved from a different R class than the others.
   */
  public CreateInspectionOrderFragment_ViewBinding(final CreateInspectionOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'etVin'", EditText.class);
    target.flexType = Utils.findRequiredViewAsType(source, R.id.flex_type, "field 'flexType'", FlexboxLayout.class);
    target.flexFee = Utils.findRequiredViewAsType(source, R.id.flex_fee, "field 'flexFee'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ocr, "method 'onViewClicked'");
    imgOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The OCR image and the create button both call the same onViewClicked with the clicked
        // view, so the fragment must branch on its id.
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
    CreateInspectionOrderFragment target = this.target;
    // A null target means unbind already ran; nulling it first guarantees the listener and field
    // cleanup happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etVin = null;
    target.flexType = null;
    target.flexFee = null;

    imgOcrView.setOnClickListener(null);
    imgOcrView = null;
    btnCreateOrderView.setOnClickListener(null);
    btnCreateOrderView = null;
  }
}
