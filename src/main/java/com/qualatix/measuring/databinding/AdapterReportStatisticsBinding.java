/*
 * Binds the adapter_report_statistics layout, whose root is a ConstraintLayout, to seven typed
 * TextView fields for one statistics row. The inflate overloads create the layout and pass its
 * root to bind; bind can also be called on a row view that is already inflated. bind finds each
 * text view by id in a fixed order and builds the binding only when all of them exist.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterReportStatisticsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderCarCondition;

  @NonNull
  public final TextView tvOrderFINANCEINSPECTION;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatisticsDispute;

  @NonNull
  public final TextView tvOrderVEHICLEAUCTION;

  @NonNull
  public final TextView tvOrderWarehousingInspection;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private AdapterReportStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvOrderCarCondition,
      @NonNull TextView tvOrderFINANCEINSPECTION, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStatisticsDispute, @NonNull TextView tvOrderVEHICLEAUCTION,
      @NonNull TextView tvOrderWarehousingInspection) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderCarCondition = tvOrderCarCondition;
    this.tvOrderFINANCEINSPECTION = tvOrderFINANCEINSPECTION;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatisticsDispute = tvOrderStatisticsDispute;
    this.tvOrderVEHICLEAUCTION = tvOrderVEHICLEAUCTION;
    this.tvOrderWarehousingInspection = tvOrderWarehousingInspection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the new root without attaching it; attachToParent true
    // then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_report_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns at the first missing view, so the message names only that one even if several are
   * missing.
   */
  @NonNull
  public static AdapterReportStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tv_order_statistics_dispute is absent, the break leaves id set to that
    // view's id and skips the last two lookups.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_CarCondition;
      TextView tvOrderCarCondition = (TextView) rootView.findViewById(id);
      if (tvOrderCarCondition == null) {
        break missingId;
      }

      id = R.id.tv_order_FINANCE_INSPECTION;
      TextView tvOrderFINANCEINSPECTION = (TextView) rootView.findViewById(id);
      if (tvOrderFINANCEINSPECTION == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_statistics_dispute;
      TextView tvOrderStatisticsDispute = (TextView) rootView.findViewById(id);
      if (tvOrderStatisticsDispute == null) {
        break missingId;
      }

      id = R.id.tv_order_VEHICLE_AUCTION;
      TextView tvOrderVEHICLEAUCTION = (TextView) rootView.findViewById(id);
      if (tvOrderVEHICLEAUCTION == null) {
        break missingId;
      }

      id = R.id.tv_order_WarehousingInspection;
      TextView tvOrderWarehousingInspection = (TextView) rootView.findViewById(id);
      if (tvOrderWarehousingInspection == null) {
        break missingId;
      }

      // The root cast happens only after all seven views are found, so a root of another type
      // throws ClassCastException here, not earlier.
      return new AdapterReportStatisticsBinding((ConstraintLayout) rootView, tvDate,
          tvOrderCarCondition, tvOrderFINANCEINSPECTION, tvOrderNum, tvOrderStatisticsDispute,
          tvOrderVEHICLEAUCTION, tvOrderWarehousingInspection);
    }
    // The resource name, in package:type/entry form, makes the missing view readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
