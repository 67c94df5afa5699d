/*
 * Holds the views of one card from the activity_new_auction_review_item layout: a LinearLayout and
 * ten TextViews under a CardView root. inflate builds the card, may add it to a parent, and hands
 * it to bind. bind finds every child in a fixed order and stops at the first one that is absent,
 * naming it in a NullPointerException. Once an instance exists, every field is non-null and points
 * into the same tree that getRoot returns, so callers can set text without further lookups.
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

public final class ActivityNewAuctionReviewItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvAllStatus;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderOperate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvVin;

  /**
   * The constructor is private, so bind is the only way to get an instance, and by then every
   * argument has been checked for null.
   */
  private ActivityNewAuctionReviewItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCarDetail, @NonNull TextView tvActualFee,
      @NonNull TextView tvAllStatus, @NonNull TextView tvInspectionType,
      @NonNull TextView tvLicense, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderOperate,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayableFee,
      @NonNull TextView tvShowname, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.tvActualFee = tvActualFee;
    this.tvAllStatus = tvAllStatus;
    this.tvInspectionType = tvInspectionType;
    this.tvLicense = tvLicense;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderOperate = tvOrderOperate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayableFee = tvPayableFee;
    this.tvShowname = tvShowname;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAuctionReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and the caller
    // must add getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAuctionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; because the add happens below, parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_auction_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAuctionReviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block, so if both tv_license and
      // tv_vin are missing, only tv_license is reported.
      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_actualFee;
      TextView tvActualFee = rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = R.id.tv_all_status;
      TextView tvAllStatus = rootView.findViewById(id);
      if (tvAllStatus == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_operate;
      TextView tvOrderOperate = rootView.findViewById(id);
      if (tvOrderOperate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payableFee;
      TextView tvPayableFee = rootView.findViewById(id);
      if (tvPayableFee == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      // This id is taken from the com.xcxcar.pdi R class, while the other ids use this package's
      // R; the lookup succeeds only if the inflated card has a view with that id.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
      return new ActivityNewAuctionReviewItemBinding((CardView) rootView, llCarDetail, tvActualFee,
          tvAllStatus, tvInspectionType, tvLicense, tvOrderCode, tvOrderOperate, tvOrderStatus,
          tvPayableFee, tvShowname, tvVin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
