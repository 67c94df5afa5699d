/*
 * Gives typed access to the fourteen child views of one order-management row under a LinearLayout
 * root. inflate builds the layout without letting the inflater attach it and passes the root to
 * bind. bind searches for every child by id in declaration order and throws NullPointerException
 * with the first missing id's resource name. Because the constructor is private and called only
 * from bind, a returned binding never holds a null field.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterManageOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind checks only that some view carries the LineStyle id, not its
   * class.
   */
  @NonNull
  public final View LineStyle;

  /**
   * Typed LinearLayout here, so the rl_car_detail view must be a LinearLayout or a subclass of
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCarDetail;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvAllStatus;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderEt;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvUpdatetime;

  @NonNull
  public final TextView tvVin;

  /**
   * Called only from bind after all fourteen views have been found; the parameter order follows
   * the lookup order in bind.
   */
  private AdapterManageOrderListBinding(@NonNull LinearLayout rootView, @NonNull View LineStyle,
      @NonNull LinearLayout rlCarDetail, @NonNull TextView tvActualFee,
      @NonNull TextView tvAllStatus, @NonNull TextView tvCancle, @NonNull TextView tvCreattime,
      @NonNull TextView tvLicense, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderEt,
      @NonNull TextView tvPay, @NonNull TextView tvPayableFee, @NonNull TextView tvShowname,
      @NonNull TextView tvUpdatetime, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.LineStyle = LineStyle;
    this.rlCarDetail = rlCarDetail;
    this.tvActualFee = tvActualFee;
    this.tvAllStatus = tvAllStatus;
    this.tvCancle = tvCancle;
    this.tvCreattime = tvCreattime;
    this.tvLicense = tvLicense;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderEt = tvOrderEt;
    this.tvPay = tvPay;
    this.tvPayableFee = tvPayableFee;
    this.tvShowname = tvShowname;
    this.tvUpdatetime = tvUpdatetime;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManageOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params from a container are created and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the row root rather than the parent;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AdapterManageOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_manage_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManageOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming exactly the view that came back
    // null, and no later lookup runs.
    missingId: {
      id = R.id.LineStyle;
      View LineStyle = rootView.findViewById(id);
      if (LineStyle == null) {
        break missingId;
      }

      id = R.id.rl_car_detail;
      LinearLayout rlCarDetail = rootView.findViewById(id);
      if (rlCarDetail == null) {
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

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = rootView.findViewById(id);
      if (tvCreattime == null) {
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

      id = R.id.tv_order_et;
      TextView tvOrderEt = rootView.findViewById(id);
      if (tvOrderEt == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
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

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = rootView.findViewById(id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one comes from a different generated R class, so
      // only a view holding that class's tv_vin value matches.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups pass, so a root that is not a
      // LinearLayout surfaces as ClassCastException, not as a missing id.
      return new AdapterManageOrderListBinding((LinearLayout) rootView, LineStyle, rlCarDetail,
          tvActualFee, tvAllStatus, tvCancle, tvCreattime, tvLicense, tvOrderCode, tvOrderEt, tvPay,
          tvPayableFee, tvShowname, tvUpdatetime, tvVin);
    }
    // If all views before tv_pay are present and tv_pay is absent, id holds R.id.tv_pay and the
    // message ends with id/tv_pay; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
