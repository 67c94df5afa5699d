/*
 * Binds the fragment_create_inspection_order layout, whose root is a LinearLayout, to seven
 * required child views. These are the text fields, two FlexboxLayouts, an image and a TextView
 * used as the create button. bind resolves each child by ID and fails on the first one that is
 * absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qualatix.measuring.R;

public final class FragmentCreateInspectionOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete root type instead of a plain View.
   */
  private final LinearLayout rootView;

  public final TextView btnCreateOrder;

  public final EditText etName;

  public final EditText etPhone;

  public final EditText etVin;

  public final FlexboxLayout flexFee;

  public final FlexboxLayout flexType;

  public final ImageView imgOcr;

  private FragmentCreateInspectionOrderBinding(LinearLayout rootView, TextView btnCreateOrder,
      EditText etName, EditText etPhone, EditText etVin, FlexboxLayout flexFee,
      FlexboxLayout flexType, ImageView imgOcr) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVin = etVin;
    this.flexFee = flexFee;
    this.flexType = flexType;
    this.imgOcr = imgOcr;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateInspectionOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateInspectionOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from parent's
    // type; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_create_inspection_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateInspectionOrderBinding bind(View rootView) {
    int id;
    // On each null lookup the labeled break skips the constructor call, leaving id set to the view
    // that failed.
    missingId: {
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.flex_fee;
      FlexboxLayout flexFee = rootView.findViewById(id);
      if (flexFee == null) {
        break missingId;
      }

      id = R.id.flex_type;
      FlexboxLayout flexType = rootView.findViewById(id);
      if (flexType == null) {
        break missingId;
      }

      id = R.id.img_ocr;
      ImageView imgOcr = rootView.findViewById(id);
      if (imgOcr == null) {
        break missingId;
      }

      // Every argument here is non-null, because each one passed its own check above; the cast
      // requires the layout root to be a LinearLayout.
      return new FragmentCreateInspectionOrderBinding((LinearLayout) rootView, btnCreateOrder,
          etName, etPhone, etVin, flexFee, flexType, imgOcr);
    }
    // For example, if et_phone is absent, the break fires after the third lookup and the message
    // ends with the et_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
