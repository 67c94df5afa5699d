/*
 * Binds the views of the activity_order_cancle layout to typed public fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child in a fixed order and passes them all to the
 * private constructor in one step. A binding exists only when every looked-up view was found; the
 * first absent id stops the search and is named in a NullPointerException.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * Holds one final reference per id in the layout. The constructor is private, so instances come
 * only from bind or inflate, and those have already checked that no reference is null.
 */
public final class ActivityOrderCancleBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as LinearLayout because bind casts the supplied root to that
   * class.
   */
  private final LinearLayout rootView;

  public final View LineStyle;

  public final Button btCancleOrder;

  public final EditText etRemarks;

  public final RelativeLayout rlActualFee;

  public final RelativeLayout rlCarDetail;

  public final RelativeLayout rlName;

  public final RelativeLayout rlOrderNo;

  public final RelativeLayout rlPayableFee;

  public final RelativeLayout rlVin;

  public final View topLayout;

  public final TextView tvActualFee;

  public final TextView tvCar;

  public final TextView tvCarShowname;

  public final TextView tvCreateTime;

  public final TextView tvInspectionType;

  public final TextView tvInspectionTypeInvisiable;

  public final TextView tvLicense;

  public final TextView tvName;

  public final TextView tvOrder;

  public final TextView tvOrderNo;

  public final TextView tvPayableFee;

  public final TextView tvPhone;

  public final TextView tvRemarks;

  public final TextView tvVin;

  public final View vCar;

  public final View vRemarks;

  public final View vUser;

  /**
   * Stores each view found by bind unchanged and does no checks of its own, so it relies on bind
   * passing only non-null references.
   */
  private ActivityOrderCancleBinding(LinearLayout rootView, View LineStyle, Button btCancleOrder,
      EditText etRemarks, RelativeLayout rlActualFee, RelativeLayout rlCarDetail,
      RelativeLayout rlName, RelativeLayout rlOrderNo, RelativeLayout rlPayableFee,
      RelativeLayout rlVin, View topLayout, TextView tvActualFee, TextView tvCar,
      TextView tvCarShowname, TextView tvCreateTime, TextView tvInspectionType,
      TextView tvInspectionTypeInvisiable, TextView tvLicense, TextView tvName, TextView tvOrder,
      TextView tvOrderNo, TextView tvPayableFee, TextView tvPhone, TextView tvRemarks,
      TextView tvVin, View vCar, View vRemarks, View vUser) {
    this.rootView = rootView;
    this.LineStyle = LineStyle;
    this.btCancleOrder = btCancleOrder;
    this.etRemarks = etRemarks;
    this.rlActualFee = rlActualFee;
    this.rlCarDetail = rlCarDetail;
    this.rlName = rlName;
    this.rlOrderNo = rlOrderNo;
    this.rlPayableFee = rlPayableFee;
    this.rlVin = rlVin;
    this.topLayout = topLayout;
    this.tvActualFee = tvActualFee;
    this.tvCar = tvCar;
    this.tvCarShowname = tvCarShowname;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectionType = tvInspectionType;
    this.tvInspectionTypeInvisiable = tvInspectionTypeInvisiable;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderNo = tvOrderNo;
    this.tvPayableFee = tvPayableFee;
    this.tvPhone = tvPhone;
    this.tvRemarks = tvRemarks;
    this.tvVin = tvVin;
    this.vCar = vCar;
    this.vRemarks = vRemarks;
    this.vUser = vUser;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderCancleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static ActivityOrderCancleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to the parent
    // without attaching it. Attaching is left to addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_order_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for a caller-supplied view, so both paths enforce the same required
    // ids.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. rootView must be a LinearLayout, or the cast at
   * construction throws ClassCastException after all lookups have succeeded.
   */
  public static ActivityOrderCancleBinding bind(View rootView) {
    // Holds the id of the current lookup, so the failure path after the block can name exactly
    // that id.
    int id;
    // The labeled block is a shared exit: a failed lookup breaks out with id still set, skipping
    // the return. For example, if LineStyle and bt_cancle_order are found but et_remarks is not,
    // id is R.id.et_remarks when control leaves, and the two views already found are dropped.
    missingId: {
      id = R.id.LineStyle;
      // findViewById searches rootView itself and all its descendants, so a view with this id
      // anywhere in the tree passes the check.
      View LineStyle = rootView.findViewById(id);
      if (LineStyle == null) {
        break missingId;
      }

      id = R.id.bt_cancle_order;
      Button btCancleOrder = rootView.findViewById(id);
      if (btCancleOrder == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rl_actualFee;
      RelativeLayout rlActualFee = rootView.findViewById(id);
      if (rlActualFee == null) {
        break missingId;
      }

      id = R.id.rl_car_detail;
      RelativeLayout rlCarDetail = rootView.findViewById(id);
      if (rlCarDetail == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = rootView.findViewById(id);
      if (rlOrderNo == null) {
        break missingId;
      }

      id = R.id.rl_payableFee;
      RelativeLayout rlPayableFee = rootView.findViewById(id);
      if (rlPayableFee == null) {
        break missingId;
      }

      id = R.id.rl_vin;
      RelativeLayout rlVin = rootView.findViewById(id);
      if (rlVin == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_actualFee;
      TextView tvActualFee = rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = rootView.findViewById(id);
      if (tvCar == null) {
        break missingId;
      }

      // This id, and those of tvCreateTime and tvVin, come from com.xcxcar.pdi.R rather than
      // com.qualatix.measuring.R; each lookup succeeds only if the layout's view carries that exact
      // id.
      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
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

      id = R.id.tv_inspection_type_invisiable;
      TextView tvInspectionTypeInvisiable = rootView.findViewById(id);
      if (tvInspectionTypeInvisiable == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's id is named tv_order_, with a trailing underscore, while the field is named
      // tvOrder.
      id = R.id.tv_order_;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payableFee;
      TextView tvPayableFee = rootView.findViewById(id);
      if (tvPayableFee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.v_car;
      View vCar = rootView.findViewById(id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_remarks;
      View vRemarks = rootView.findViewById(id);
      if (vRemarks == null) {
        break missingId;
      }

      id = R.id.v_user;
      View vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      // Reached only when every check has passed; the cast of rootView is the last point at which
      // bind can fail.
      return new ActivityOrderCancleBinding((LinearLayout) rootView, LineStyle, btCancleOrder,
          etRemarks, rlActualFee, rlCarDetail, rlName, rlOrderNo, rlPayableFee, rlVin, topLayout,
          tvActualFee, tvCar, tvCarShowname, tvCreateTime, tvInspectionType,
          tvInspectionTypeInvisiable, tvLicense, tvName, tvOrder, tvOrderNo, tvPayableFee, tvPhone,
          tvRemarks, tvVin, vCar, vRemarks, vUser);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
