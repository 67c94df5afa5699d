/*
 * Binds one card of the risk appear apply list: a CardView root holding two linear layouts, twelve
 * text views and a plain divider view. bind checks fifteen ids in a fixed order and builds the
 * binding only when every one resolves. Most ids come from this package's R. Passing a parent with
 * attachToParent false gives the card that parent's layout params while leaving the adding to the
 * caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRiskAppearApplyListItemBinding implements ViewBinding {
  /**
   * CardView root; getRoot returns it, and it is the same view bind was called with.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplier;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvReturnedTime;

  @NonNull
  public final TextView tvScheduledTime;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVin;

  /**
   * A plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the fifteen children in the same order bind finds them. Adding a view means updating the
   * field, this constructor and bind together.
   */
  private ActivityRiskAppearApplyListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCarDetail, @NonNull LinearLayout llOperate, @NonNull TextView tvAgree,
      @NonNull TextView tvApplier, @NonNull TextView tvCreateTime, @NonNull TextView tvLicense,
      @NonNull TextView tvMerchant, @NonNull TextView tvReason, @NonNull TextView tvReject,
      @NonNull TextView tvReturnedTime, @NonNull TextView tvScheduledTime,
      @NonNull TextView tvShowName, @NonNull TextView tvStatus, @NonNull TextView tvVin,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.llOperate = llOperate;
    this.tvAgree = tvAgree;
    this.tvApplier = tvApplier;
    this.tvCreateTime = tvCreateTime;
    this.tvLicense = tvLicense;
    this.tvMerchant = tvMerchant;
    this.tvReason = tvReason;
    this.tvReject = tvReject;
    this.tvReturnedTime = tvReturnedTime;
    this.tvScheduledTime = tvScheduledTime;
    this.tvShowName = tvShowName;
    this.tvStatus = tvStatus;
    this.tvVin = tvVin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskAppearApplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskAppearApplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the attach decision with the
    // caller while still using parent for params.
    View root = inflater.inflate(R.layout.activity_risk_appear_apply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskAppearApplyListItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it. For example, a root lacking
    // tv_reject fails after eight successful lookups and reports tv_reject even if later views are
    // also missing.
    int id;
    missingId: {
      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_applier;
      TextView tvApplier = rootView.findViewById(id);
      if (tvApplier == null) {
        break missingId;
      }

      // tv_create_time and tv_vin are read from com.xcxcar.pdi.R while their neighbours use this
      // package's R; each constant must match the id in the inflated layout.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_returned_time;
      TextView tvReturnedTime = rootView.findViewById(id);
      if (tvReturnedTime == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_time;
      TextView tvScheduledTime = rootView.findViewById(id);
      if (tvScheduledTime == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ActivityRiskAppearApplyListItemBinding((CardView) rootView, llCarDetail, llOperate,
          tvAgree, tvApplier, tvCreateTime, tvLicense, tvMerchant, tvReason, tvReject,
          tvReturnedTime, tvScheduledTime, tvShowName, tvStatus, tvVin, vLine);
    }
    // Only reached via break, so id is always the failing lookup; the resource name turns it into
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
