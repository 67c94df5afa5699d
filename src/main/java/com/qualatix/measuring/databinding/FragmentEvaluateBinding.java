/*
 * Binds the fragment_evaluate layout: a LinearLayout root with text, input, image, list and custom
 * inspection-image views. inflate inflates the layout and passes the root to bind. bind looks up
 * the seven children one by one and returns an instance only when all of them are present. The
 * first failed lookup stops the search, and its id is reported in a NullPointerException.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView;

/**
 * Binding for fragment_evaluate. Some ids come from the com.qualatix.measuring R class and others from
 * com.xcxcar.pdi, and all seven views must exist in this one layout.
 */
public final class FragmentEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btQrcode;

  @NonNull
  public final EditText etAdditionalInformation;

  @NonNull
  public final PintInspectionImageView ivCarDisplay;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvTitleText;

  private FragmentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView btQrcode,
      @NonNull EditText etAdditionalInformation, @NonNull PintInspectionImageView ivCarDisplay,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llScroll, @NonNull RecyclerView rvColor,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btQrcode = btQrcode;
    this.etAdditionalInformation = etAdditionalInformation;
    this.ivCarDisplay = ivCarDisplay;
    this.ivQrCode = ivQrCode;
    this.llScroll = llScroll;
    this.rvColor = rvColor;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true the root is
    // added explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the lookups sets which id an error names. With both bt_qrcode and rv_color
      // absent, the message names bt_qrcode because it is checked first.
      id = R.id.bt_qrcode;
      TextView btQrcode = (TextView) rootView.findViewById(id);
      if (btQrcode == null) {
        break missingId;
      }

      id = R.id.et_additionalInformation;
      EditText etAdditionalInformation = (EditText) rootView.findViewById(id);
      if (etAdditionalInformation == null) {
        break missingId;
      }

      // The view found under this id must be a PintInspectionImageView or a subclass. Any other
      // view type throws ClassCastException instead of the missing-view error.
      id = com.xcxcar.pdi.R.id.iv_car_display;
      PintInspectionImageView ivCarDisplay = (PintInspectionImageView) rootView.findViewById(id);
      if (ivCarDisplay == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = (LinearLayout) rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_color;
      RecyclerView rvColor = (RecyclerView) rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      // The id name is mixed-case, tv_TitleText, and must match the layout's id exactly.
      id = R.id.tv_TitleText;
      TextView tvTitleText = (TextView) rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here.
      return new FragmentEvaluateBinding((LinearLayout) rootView, btQrcode, etAdditionalInformation,
          ivCarDisplay, ivQrCode, llScroll, rvColor, tvTitleText);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
