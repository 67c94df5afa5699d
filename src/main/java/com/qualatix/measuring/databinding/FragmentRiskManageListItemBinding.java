/*
 * Binds fragment_risk_manage_list_item, a CardView-rooted card, to fourteen typed fields: three
 * LinearLayout groups and eleven TextViews. Callers either inflate a new card, optionally with a
 * parent that supplies layout params, or call bind on an existing view. bind checks every ID in a
 * fixed order before constructing anything, so a returned binding never holds a null field. A
 * missing view produces a NullPointerException whose message is the resource name of the first ID
 * not found.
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

public final class FragmentRiskManageListItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInspectionOrder;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRecheck;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvTransferSerial;

  @NonNull
  public final TextView tvVin;

  /**
   * Only bind calls this, after every lookup succeeded. Eleven parameters share the TextView type,
   * so two swapped arguments would still compile and leave fields pointing at the wrong views; the
   * argument order in bind must follow this signature.
   */
  private FragmentRiskManageListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCarDetail, @NonNull LinearLayout llCarInfo,
      @NonNull LinearLayout llOperate, @NonNull TextView tvCheck, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInspectionOrder, @NonNull TextView tvLicense,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderStatus, @NonNull TextView tvRecheck,
      @NonNull TextView tvSave, @NonNull TextView tvShowName, @NonNull TextView tvTransferSerial,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.llCarInfo = llCarInfo;
    this.llOperate = llOperate;
    this.tvCheck = tvCheck;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectionOrder = tvInspectionOrder;
    this.tvLicense = tvLicense;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRecheck = tvRecheck;
    this.tvSave = tvSave;
    this.tvShowName = tvShowName;
    this.tvTransferSerial = tvTransferSerial;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attachment to the explicit addView, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_manage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskManageListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that
    // failed.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first failure. If both ll_operate and tv_save
      // were missing, the message would name ll_operate, and tv_save would not be checked.
      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = rootView.findViewById(R.id.ll_car_detail);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = rootView.findViewById(R.id.ll_car_info);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(R.id.ll_operate);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      // tv_create_time and, further down, tv_vin resolve through a different R class from the
      // other IDs; the null check is the same.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(com.xcxcar.pdi.R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspection_order;
      TextView tvInspectionOrder = rootView.findViewById(R.id.tv_inspection_order);
      if (tvInspectionOrder == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(R.id.tv_license);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_recheck;
      TextView tvRecheck = rootView.findViewById(R.id.tv_recheck);
      if (tvRecheck == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(R.id.tv_show_name);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_serial;
      TextView tvTransferSerial = rootView.findViewById(R.id.tv_transfer_serial);
      if (tvTransferSerial == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(com.xcxcar.pdi.R.id.tv_vin);
      if (tvVin == null) {
        break missingId;
      }

      // The cast happens only after all fourteen lookups pass; a top view that is not a CardView
      // throws ClassCastException here.
      return new FragmentRiskManageListItemBinding((CardView) rootView, llCarDetail, llCarInfo,
          llOperate, tvCheck, tvCreateTime, tvInspectionOrder, tvLicense, tvOrderCode, tvOrderStatus,
          tvRecheck, tvSave, tvShowName, tvTransferSerial, tvVin);
    }
    // Turns the stored int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
