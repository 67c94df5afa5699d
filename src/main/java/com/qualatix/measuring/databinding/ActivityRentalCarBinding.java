/*
 * Holds typed references to the views of the rental car screen layout, so callers do not repeat id
 * lookups. Both inflate overloads end in bind. bind looks up each of the eleven required children
 * by id, in a fixed order, inside a labelled block. It builds the instance only when all eleven
 * are found; otherwise it turns the last tried id into its resource name and throws.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ClearEditText;

public final class ActivityRentalCarBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot hands it back as the top
   * of the bound tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetRentalCar;

  @NonNull
  public final ImageView ivRentalCarBack;

  @NonNull
  public final ImageView ivRentalCarStatus;

  @NonNull
  public final ImageView ivRentalCarTime;

  @NonNull
  public final LinearLayout llRentalCarStatus;

  @NonNull
  public final LinearLayout llRentalCarTime;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRentalCarStatus;

  @NonNull
  public final TextView tvRentalCarTime;

  /**
   * Private, so only bind creates instances, and bind passes only views it has already checked for
   * null; no field of a built binding is ever null.
   */
  private ActivityRentalCarBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetRentalCar, @NonNull ImageView ivRentalCarBack,
      @NonNull ImageView ivRentalCarStatus, @NonNull ImageView ivRentalCarTime,
      @NonNull LinearLayout llRentalCarStatus, @NonNull LinearLayout llRentalCarTime,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvRentalCarStatus,
      @NonNull TextView tvRentalCarTime) {
    this.rootView = rootView;
    this.cetRentalCar = cetRentalCar;
    this.ivRentalCarBack = ivRentalCarBack;
    this.ivRentalCarStatus = ivRentalCarStatus;
    this.ivRentalCarTime = ivRentalCarTime;
    this.llRentalCarStatus = llRentalCarStatus;
    this.llRentalCarTime = llRentalCarTime;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvRentalCarStatus = tvRentalCarStatus;
    this.tvRentalCarTime = tvRentalCarTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by hand
    // just below. parent is still passed so the root's layout params are generated for it. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rental_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalCarBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before calling findViewById, so when a break leaves the block, id
    // still holds the id that was not found. If several views are absent, the earliest in this
    // order is the one reported.
    int id;
    missingId: {
      // Most ids here come from com.xcxcar.pdi.R, while multiStateView and refreshLayout come from
      // this package's R; each constant must match an id present in the inflated tree.
      id = com.xcxcar.pdi.R.id.cet_rental_car;
      ClearEditText cetRentalCar = rootView.findViewById(id);
      if (cetRentalCar == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_rental_car_back;
      ImageView ivRentalCarBack = rootView.findViewById(id);
      if (ivRentalCarBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_rental_car_status;
      ImageView ivRentalCarStatus = rootView.findViewById(id);
      if (ivRentalCarStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_rental_car_time;
      ImageView ivRentalCarTime = rootView.findViewById(id);
      if (ivRentalCarTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_rental_car_status;
      LinearLayout llRentalCarStatus = rootView.findViewById(id);
      if (llRentalCarStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_rental_car_time;
      LinearLayout llRentalCarTime = rootView.findViewById(id);
      if (llRentalCarTime == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_rental_car_status;
      TextView tvRentalCarStatus = rootView.findViewById(id);
      if (tvRentalCarStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_rental_car_time;
      TextView tvRentalCarTime = rootView.findViewById(id);
      if (tvRentalCarTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ActivityRentalCarBinding((LinearLayout) rootView, cetRentalCar, ivRentalCarBack,
          ivRentalCarStatus, ivRentalCarTime, llRentalCarStatus, llRentalCarTime, multiStateView,
          rcvList, refreshLayout, tvRentalCarStatus, tvRentalCarTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing rcv_list is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
