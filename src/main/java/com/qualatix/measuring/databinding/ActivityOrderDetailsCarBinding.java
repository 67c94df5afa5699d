/*
 * Binds the activity_order_details_car layout, whose root is a RelativeLayout containing several
 * LinearLayout sections and three text views. bind finds each child by id in a set order and
 * throws a NullPointerException naming the first absent one. inflate only builds the tree and
 * delegates to bind. The root is exposed twice: through getRoot and as rlCar.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityOrderDetailsCarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llCar;

  public final LinearLayout llCarInfo;

  public final LinearLayout llLicense;

  public final LinearLayout llOrderInfo;

  public final LinearLayout llVin;

  /**
   * Refers to the same object as rootView; it is not looked up separately.
   */
  public final RelativeLayout rlCar;

  public final TextView tvCarInfo;

  public final TextView tvLicense;

  public final TextView tvVin;

  private ActivityOrderDetailsCarBinding(RelativeLayout rootView, LinearLayout llCar,
      LinearLayout llCarInfo, LinearLayout llLicense, LinearLayout llOrderInfo, LinearLayout llVin,
      RelativeLayout rlCar, TextView tvCarInfo, TextView tvLicense, TextView tvVin) {
    this.rootView = rootView;
    this.llCar = llCar;
    this.llCarInfo = llCarInfo;
    this.llLicense = llLicense;
    this.llOrderInfo = llOrderInfo;
    this.llVin = llVin;
    this.rlCar = rlCar;
    this.tvCarInfo = tvCarInfo;
    this.tvLicense = tvLicense;
    this.tvVin = tvVin;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailsCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailsCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. It is cast twice below, and the first cast comes midway
   * through the lookups, before tv_car_info is searched.
   */
  public static ActivityOrderDetailsCarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_car;
      LinearLayout llCar = rootView.findViewById(id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = rootView.findViewById(id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = rootView.findViewById(id);
      if (llVin == null) {
        break missingId;
      }

      // Taken from the root rather than from findViewById, so no id check is made for it and it
      // can never be the view reported as missing. A root of another class throws
      // ClassCastException here instead.
      RelativeLayout rlCar = (RelativeLayout) rootView;

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      // This id comes from com.xcxcar.pdi.R, not the app's own R, so the layout's tv_vin must
      // carry that id for the lookup to succeed.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new ActivityOrderDetailsCarBinding((RelativeLayout) rootView, llCar, llCarInfo,
          llLicense, llOrderInfo, llVin, rlCar, tvCarInfo, tvLicense, tvVin);
    }
    // Because rlCar needs no lookup, id here always names one of the eight views that were
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
