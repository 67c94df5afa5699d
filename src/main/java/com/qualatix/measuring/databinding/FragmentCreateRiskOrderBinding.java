/*
 * Binds fragment_create_risk_order, whose LinearLayout root must contain seven views. These are
 * the create button, a VIN field, two FlexboxLayouts, an image and a merchant row with its label.
 * A binding object exists only when every one of them is found, so its public fields are never
 * null.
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

public final class FragmentCreateRiskOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnCreateOrder;

  public final EditText etVin;

  public final FlexboxLayout flexFee;

  public final FlexboxLayout flexType;

  public final ImageView imgOcr;

  /**
   * The merchant container and tvMerchant are two separate lookups; either one missing fails the
   * whole bind.
   */
  public final LinearLayout llMerchant;

  public final TextView tvMerchant;

  private FragmentCreateRiskOrderBinding(LinearLayout rootView, TextView btnCreateOrder,
      EditText etVin, FlexboxLayout flexFee, FlexboxLayout flexType, ImageView imgOcr,
      LinearLayout llMerchant, TextView tvMerchant) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.etVin = etVin;
    this.flexFee = flexFee;
    this.flexType = flexType;
    this.imgOcr = imgOcr;
    this.llMerchant = llMerchant;
    this.tvMerchant = tvMerchant;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateRiskOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateRiskOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout root, not parent, is what reaches bind, which is why attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_create_risk_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateRiskOrderBinding bind(View rootView) {
    int id;
    // findViewById searches rootView and all its descendants, so these views may sit at any depth
    // of the layout.
    missingId: {
      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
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

      id = R.id.ll_merchant;
      LinearLayout llMerchant = rootView.findViewById(id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor's parameter order; btnCreateOrder
      // is a TextView, not a Button.
      return new FragmentCreateRiskOrderBinding((LinearLayout) rootView, btnCreateOrder, etVin,
          flexFee, flexType, imgOcr, llMerchant, tvMerchant);
    }
    // If ll_merchant and tv_merchant are both missing, only ll_merchant is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
