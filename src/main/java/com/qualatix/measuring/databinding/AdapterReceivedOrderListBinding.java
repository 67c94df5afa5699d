/*
 * Binds the views of the adapter_received_order_list layout to typed fields so code that fills one
 * order row can reach each view without repeated id lookups. Either inflate overload creates the
 * layout and passes its root to bind, and bind can also be called directly on a row view that is
 * already inflated. bind looks up all seventeen child views by id in a fixed order and hands them
 * to the private constructor. A binding exists only once every view has been found, so each public
 * field is non-null and stays tied to one view tree.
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

public final class AdapterReceivedOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view type that carries this
   * id.
   */
  @NonNull
  public final View LineStyle;

  @NonNull
  public final LinearLayout rlCarDetail;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAddCar;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvUpdatetime;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterReceivedOrderListBinding(@NonNull LinearLayout rootView, @NonNull View LineStyle,
      @NonNull LinearLayout rlCarDetail, @NonNull TextView tvActualFee, @NonNull TextView tvColor,
      @NonNull TextView tvCreattime, @NonNull TextView tvInspectionType,
      @NonNull TextView tvLicense, @NonNull TextView tvMileage, @NonNull TextView tvName,
      @NonNull TextView tvOrderAddCar, @NonNull TextView tvOrderCode, @NonNull TextView tvPayType,
      @NonNull TextView tvPayableFee, @NonNull TextView tvShowname, @NonNull TextView tvUpdatetime,
      @NonNull TextView tvVin, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.LineStyle = LineStyle;
    this.rlCarDetail = rlCarDetail;
    this.tvActualFee = tvActualFee;
    this.tvColor = tvColor;
    this.tvCreattime = tvCreattime;
    this.tvInspectionType = tvInspectionType;
    this.tvLicense = tvLicense;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
    this.tvOrderAddCar = tvOrderAddCar;
    this.tvOrderCode = tvOrderCode;
    this.tvPayType = tvPayType;
    this.tvPayableFee = tvPayableFee;
    this.tvShowname = tvShowname;
    this.tvUpdatetime = tvUpdatetime;
    this.tvVin = tvVin;
    this.tvYear = tvYear;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to add to a container or hold
   * as the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static AdapterReceivedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceivedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // that parent while leaving the adding to the code below; the call returns the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.adapter_received_order_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find, so later views are never looked up; a view that has
   * the right id but another type makes its cast throw ClassCastException.
   */
  @NonNull
  public static AdapterReceivedOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tv_color is absent, id still holds R.id.tv_color when the break runs, and
    // the checks from tv_creattime onward are skipped.
    missingId: {
      id = R.id.LineStyle;
      View LineStyle = rootView.findViewById(id);
      if (LineStyle == null) {
        break missingId;
      }

      id = R.id.rl_car_detail;
      LinearLayout rlCarDetail = (LinearLayout) rootView.findViewById(id);
      if (rlCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_actualFee;
      TextView tvActualFee = (TextView) rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = (TextView) rootView.findViewById(id);
      if (tvCreattime == null) {
        break missingId;
      }

      id = R.id.tv_inspectionType;
      TextView tvInspectionType = (TextView) rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = (TextView) rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = (TextView) rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_add_car;
      TextView tvOrderAddCar = (TextView) rootView.findViewById(id);
      if (tvOrderAddCar == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = (TextView) rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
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

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = (TextView) rootView.findViewById(id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = (TextView) rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException after every child was found.
      return new AdapterReceivedOrderListBinding((LinearLayout) rootView, LineStyle, rlCarDetail,
          tvActualFee, tvColor, tvCreattime, tvInspectionType, tvLicense, tvMileage, tvName,
          tvOrderAddCar, tvOrderCode, tvPayType, tvPayableFee, tvShowname, tvUpdatetime, tvVin,
          tvYear);
    }
    // getResourceName gives the full package:type/entry form, ending for example in id/tv_color,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
