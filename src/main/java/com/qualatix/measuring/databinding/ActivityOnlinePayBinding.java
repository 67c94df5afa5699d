/*
 * Binds the activity_online_pay screen: a title, two images, two LinearLayouts, a RelativeLayout
 * and three more TextViews under a LinearLayout root. inflate produces the tree, and bind resolves
 * all nine children, stopping at the first missing one and naming it. Each instance then gives
 * direct access to every view and to the root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityOnlinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of the R.id.TitleText id it is looked up by.
   */
  @NonNull
  public final TextView TitleText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOnSite;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so instances come only from bind, after all nine views have been
   * found.
   */
  private ActivityOnlinePayBinding(@NonNull LinearLayout rootView, @NonNull TextView TitleText,
      @NonNull ImageView ivBack, @NonNull ImageView ivQrCode, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llSuccess, @NonNull RelativeLayout rlTop, @NonNull TextView tvOnSite,
      @NonNull TextView tvReturn, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.TitleText = TitleText;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
    this.llSuccess = llSuccess;
    this.rlTop = rlTop;
    this.tvOnSite = tvOnSite;
    this.tvReturn = tvReturn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching. For example, if iv_qr_code is absent after TitleText
    // and iv_back are found, the break leaves id at iv_qr_code and the message names it.
    missingId: {
      id = R.id.TitleText;
      TextView TitleText = rootView.findViewById(id);
      if (TitleText == null) {
        break missingId;
      }

      // Seven of these ids are read from the com.xcxcar.pdi R class, and only TitleText and rl_top
      // come from this package's R.
      id = com.xcxcar.pdi.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // findViewById is generic, so a view with this id that is not a RelativeLayout throws
      // ClassCastException at this assignment rather than returning null.
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_on_site;
      TextView tvOnSite = rootView.findViewById(id);
      if (tvOnSite == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root is detected only after every child
      // lookup has passed.
      return new ActivityOnlinePayBinding((LinearLayout) rootView, TitleText, ivBack, ivQrCode,
          llQrCode, llSuccess, rlTop, tvOnSite, tvReturn, tvTips);
    }
    // The numeric id is turned into a readable resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
