/*
 * Keeps typed references to the views of the order-details layout so callers can reach them
 * without looking each one up again. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required child id in a fixed order. It either builds an instance
 * from the views it found or throws a NullPointerException naming the first id it could not find.
 * The constructor is private, so every instance comes from bind, and every public field refers to
 * a view found under the returned root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityOrderDetailsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails with ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCreatTime;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llPayFee;

  @NonNull
  public final LinearLayout llUpdateTime;

  /**
   * bind assigns findViewById's result straight to these TextView fields, so a view under one of
   * these ids whose class is not a TextView makes bind throw ClassCastException instead of
   * returning.
   */
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityOrderDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCreatTime, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llPayFee,
      @NonNull LinearLayout llUpdateTime, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInspectionType, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayFee,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llCreatTime = llCreatTime;
    this.llOrderInfo = llOrderInfo;
    this.llOrderNo = llOrderNo;
    this.llPayFee = llPayFee;
    this.llUpdateTime = llUpdateTime;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectionType = tvInspectionType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayFee = tvPayFee;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent. A given parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_order_details_info, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
    // NullPointerException from this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ll_creat_time;
      LinearLayout llCreatTime = rootView.findViewById(id);
      if (llCreatTime == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = rootView.findViewById(id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_pay_fee;
      LinearLayout llPayFee = rootView.findViewById(id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = rootView.findViewById(id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_pay_fee;
      TextView tvPayFee = rootView.findViewById(id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ActivityOrderDetailsInfoBinding((RelativeLayout) rootView, llCreatTime,
          llOrderInfo, llOrderNo, llPayFee, llUpdateTime, tvCreateTime, tvInspectionType,
          tvOrderNo, tvOrderStatus, tvPayFee, tvUpdateTime);
    }
    // getResourceName gives the full name. If tv_order_no were absent while every earlier id is
    // present, the message would end with the package name followed by ":id/tv_order_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
