/*
 * Binds the views of the activity_bill_details layout: a LinearLayout root holding a back image,
 * four LinearLayout sections and twenty-one TextViews. inflate creates the tree without attaching
 * it, optionally adds it to the given parent, and passes it to bind. bind looks up each child by
 * ID in a fixed order, and only when all are found does it call the private constructor, which
 * stores them in final public fields. The first ID not found ends binding with a
 * NullPointerException naming that ID, so a half-filled binding is never returned.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * Holds direct references to the layout's views so callers reach them without their own
 * findViewById calls. The references are fixed at construction and never reassigned.
 */
public final class ActivityBillDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillDetailsBack;

  /**
   * The four LinearLayout fields come from casts in bind, so a view of another type under one of
   * these IDs throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout llBillInfo;

  @NonNull
  public final LinearLayout llBillReturn;

  @NonNull
  public final LinearLayout llBillReturnInfo;

  @NonNull
  public final LinearLayout llBillService;

  /**
   * All 21 TextView fields share one type, so a swap between constructor parameters and bind's
   * arguments would still compile and silently point a field at the wrong view.
   */
  @NonNull
  public final TextView tvBillBrandCarSeries;

  @NonNull
  public final TextView tvBillCreateTime;

  @NonNull
  public final TextView tvBillFirstTime;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillOrderNo;

  @NonNull
  public final TextView tvBillOrderType;

  @NonNull
  public final TextView tvBillPayTime;

  @NonNull
  public final TextView tvBillPayType;

  @NonNull
  public final TextView tvBillProductName;

  @NonNull
  public final TextView tvBillReturn;

  @NonNull
  public final TextView tvBillReturnDate;

  @NonNull
  public final TextView tvBillReturnOldOrder;

  @NonNull
  public final TextView tvBillReturnOrder;

  @NonNull
  public final TextView tvBillReturnStatus;

  @NonNull
  public final TextView tvBillReturnTime;

  @NonNull
  public final TextView tvBillReturnType;

  @NonNull
  public final TextView tvBillSerialNumber;

  @NonNull
  public final TextView tvBillStoreName;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBillVin;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only stores references and does no lookups.
   */
  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBillDetailsBack, @NonNull LinearLayout llBillInfo,
      @NonNull LinearLayout llBillReturn, @NonNull LinearLayout llBillReturnInfo,
      @NonNull LinearLayout llBillService, @NonNull TextView tvBillBrandCarSeries,
      @NonNull TextView tvBillCreateTime, @NonNull TextView tvBillFirstTime,
      @NonNull TextView tvBillMoney, @NonNull TextView tvBillName, @NonNull TextView tvBillOrderNo,
      @NonNull TextView tvBillOrderType, @NonNull TextView tvBillPayTime,
      @NonNull TextView tvBillPayType, @NonNull TextView tvBillProductName,
      @NonNull TextView tvBillReturn, @NonNull TextView tvBillReturnDate,
      @NonNull TextView tvBillReturnOldOrder, @NonNull TextView tvBillReturnOrder,
      @NonNull TextView tvBillReturnStatus, @NonNull TextView tvBillReturnTime,
      @NonNull TextView tvBillReturnType, @NonNull TextView tvBillSerialNumber,
      @NonNull TextView tvBillStoreName, @NonNull TextView tvBillType, @NonNull TextView tvBillVin) {
    this.rootView = rootView;
    this.ivBillDetailsBack = ivBillDetailsBack;
    this.llBillInfo = llBillInfo;
    this.llBillReturn = llBillReturn;
    this.llBillReturnInfo = llBillReturnInfo;
    this.llBillService = llBillService;
    this.tvBillBrandCarSeries = tvBillBrandCarSeries;
    this.tvBillCreateTime = tvBillCreateTime;
    this.tvBillFirstTime = tvBillFirstTime;
    this.tvBillMoney = tvBillMoney;
    this.tvBillName = tvBillName;
    this.tvBillOrderNo = tvBillOrderNo;
    this.tvBillOrderType = tvBillOrderType;
    this.tvBillPayTime = tvBillPayTime;
    this.tvBillPayType = tvBillPayType;
    this.tvBillProductName = tvBillProductName;
    this.tvBillReturn = tvBillReturn;
    this.tvBillReturnDate = tvBillReturnDate;
    this.tvBillReturnOldOrder = tvBillReturnOldOrder;
    this.tvBillReturnOrder = tvBillReturnOrder;
    this.tvBillReturnStatus = tvBillReturnStatus;
    this.tvBillReturnTime = tvBillReturnTime;
    this.tvBillReturnType = tvBillReturnType;
    this.tvBillSerialNumber = tvBillSerialNumber;
    this.tvBillStoreName = tvBillStoreName;
    this.tvBillType = tvBillType;
    this.tvBillVin = tvBillVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only shapes layout
    // params here, and the addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or just-attached root, because every lookup searches only
    // within root.
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can name the
    // missing view.
    int id;
    // The labeled block replaces a chain of early exits. Any failed lookup breaks out to the error
    // path after the block, while the success path returns from inside it.
    missingId: {
      // findViewById searches rootView and its descendants, so a matching ID anywhere inside the
      // inflated layout counts.
      id = com.xcxcar.pdi.R.id.iv_bill_details_back;
      AppCompatImageView ivBillDetailsBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBillDetailsBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_bill_info;
      LinearLayout llBillInfo = (LinearLayout) rootView.findViewById(id);
      if (llBillInfo == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_bill_return;
      LinearLayout llBillReturn = (LinearLayout) rootView.findViewById(id);
      if (llBillReturn == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_bill_return_info;
      LinearLayout llBillReturnInfo = (LinearLayout) rootView.findViewById(id);
      if (llBillReturnInfo == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_bill_service;
      LinearLayout llBillService = (LinearLayout) rootView.findViewById(id);
      if (llBillService == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_brand_car_series;
      TextView tvBillBrandCarSeries = (TextView) rootView.findViewById(id);
      if (tvBillBrandCarSeries == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_create_time;
      TextView tvBillCreateTime = (TextView) rootView.findViewById(id);
      if (tvBillCreateTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_first_time;
      TextView tvBillFirstTime = (TextView) rootView.findViewById(id);
      if (tvBillFirstTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_money;
      TextView tvBillMoney = (TextView) rootView.findViewById(id);
      if (tvBillMoney == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_name;
      TextView tvBillName = (TextView) rootView.findViewById(id);
      if (tvBillName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_order_no;
      TextView tvBillOrderNo = (TextView) rootView.findViewById(id);
      if (tvBillOrderNo == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_order_type;
      TextView tvBillOrderType = (TextView) rootView.findViewById(id);
      if (tvBillOrderType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_pay_time;
      TextView tvBillPayTime = (TextView) rootView.findViewById(id);
      if (tvBillPayTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_pay_type;
      TextView tvBillPayType = (TextView) rootView.findViewById(id);
      if (tvBillPayType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_product_name;
      TextView tvBillProductName = (TextView) rootView.findViewById(id);
      if (tvBillProductName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return;
      TextView tvBillReturn = (TextView) rootView.findViewById(id);
      if (tvBillReturn == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return_date;
      TextView tvBillReturnDate = (TextView) rootView.findViewById(id);
      if (tvBillReturnDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return_old_order;
      TextView tvBillReturnOldOrder = (TextView) rootView.findViewById(id);
      if (tvBillReturnOldOrder == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return_order;
      TextView tvBillReturnOrder = (TextView) rootView.findViewById(id);
      if (tvBillReturnOrder == null) {
        break missingId;
      }

      id = R.id.tv_bill_return_status;
      TextView tvBillReturnStatus = (TextView) rootView.findViewById(id);
      if (tvBillReturnStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return_time;
      TextView tvBillReturnTime = (TextView) rootView.findViewById(id);
      if (tvBillReturnTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_return_type;
      TextView tvBillReturnType = (TextView) rootView.findViewById(id);
      if (tvBillReturnType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_serial_number;
      TextView tvBillSerialNumber = (TextView) rootView.findViewById(id);
      if (tvBillSerialNumber == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_store_name;
      TextView tvBillStoreName = (TextView) rootView.findViewById(id);
      if (tvBillStoreName == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = (TextView) rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bill_vin;
      TextView tvBillVin = (TextView) rootView.findViewById(id);
      if (tvBillVin == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order position by position. With
      // this many same-typed TextViews, a swapped pair would bind the wrong label without any
      // compile error.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, ivBillDetailsBack, llBillInfo,
          llBillReturn, llBillReturnInfo, llBillService, tvBillBrandCarSeries, tvBillCreateTime,
          tvBillFirstTime, tvBillMoney, tvBillName, tvBillOrderNo, tvBillOrderType, tvBillPayTime,
          tvBillPayType, tvBillProductName, tvBillReturn, tvBillReturnDate, tvBillReturnOldOrder,
          tvBillReturnOrder, tvBillReturnStatus, tvBillReturnTime, tvBillReturnType,
          tvBillSerialNumber, tvBillStoreName, tvBillType, tvBillVin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name string, so a missing tv_bill_vin reports that entry's name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException because the fields are all declared non-null, and a binding with
    // an absent view would break that promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
