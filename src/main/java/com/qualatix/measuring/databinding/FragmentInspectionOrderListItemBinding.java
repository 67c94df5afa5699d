/*
 * Binds the fourteen child views of a list item rooted at a CardView: one LinearLayout and
 * thirteen TextViews. inflate builds the layout and delegates to bind. bind resolves each child in
 * a fixed order and stops at the first missing one, so the constructor is called only when all
 * fourteen are found.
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

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to one inflated card.
 */
public final class FragmentInspectionOrderListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the only child that is not a TextView. bind casts it to LinearLayout, so changing its
   * type in the layout requires changing this field too.
   */
  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvAllStatus;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInspection;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvVin;

  private FragmentInspectionOrderListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCarDetail, @NonNull TextView tvActualFee,
      @NonNull TextView tvAllStatus, @NonNull TextView tvCancel, @NonNull TextView tvInspection,
      @NonNull TextView tvInspectionType, @NonNull TextView tvLicense,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderOperate,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPay, @NonNull TextView tvPayableFee,
      @NonNull TextView tvShowname, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.tvActualFee = tvActualFee;
    this.tvAllStatus = tvAllStatus;
    this.tvCancel = tvCancel;
    this.tvInspection = tvInspection;
    this.tvInspectionType = tvInspectionType;
    this.tvLicense = tvLicense;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderOperate = tvOrderOperate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPayableFee = tvPayableFee;
    this.tvShowname = tvShowname;
    this.tvVin = tvVin;
  }

  /**
   * Returns the CardView type rather than View, so callers can use card APIs on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater call and done by hand afterwards. A true
    // attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inspection_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and each overwrites id before its lookup. Example: if both
    // tv_cancel and tv_vin are absent, the chain breaks at tv_cancel, so the error names only that
    // ID.
    missingId: {
      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = (LinearLayout) rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_actualFee;
      TextView tvActualFee = (TextView) rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = R.id.tv_all_status;
      TextView tvAllStatus = (TextView) rootView.findViewById(id);
      if (tvAllStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TextView tvInspection = (TextView) rootView.findViewById(id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = (TextView) rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = (TextView) rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = (TextView) rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_operate;
      TextView tvOrderOperate = (TextView) rootView.findViewById(id);
      if (tvOrderOperate == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payableFee;
      TextView tvPayableFee = (TextView) rootView.findViewById(id);
      if (tvPayableFee == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = (TextView) rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = (TextView) rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not a CardView.
      return new FragmentInspectionOrderListItemBinding((CardView) rootView, llCarDetail,
          tvActualFee, tvAllStatus, tvCancel, tvInspection, tvInspectionType, tvLicense, tvOrderCode,
          tvOrderOperate, tvOrderStatus, tvPay, tvPayableFee, tvShowname, tvVin);
    }
    // id still holds the value set just before the failed lookup, so the reported resource name is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
