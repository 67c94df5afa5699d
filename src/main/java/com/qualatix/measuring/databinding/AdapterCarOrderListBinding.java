/*
 * Gives typed access to the fourteen child views of one order-list row whose root is a
 * LinearLayout. inflate builds the layout without attaching it through the inflater and passes the
 * root to bind. bind finds each view by id in declaration order and throws NullPointerException
 * naming the first id it cannot find. Only bind reaches the private constructor, so every field of
 * a returned binding is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterCarOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the LineStyle id passes; bind checks only
   * that it exists.
   */
  @NonNull
  public final View LineStyle;

  @NonNull
  public final Button btReceivingOrder;

  /**
   * Typed LinearLayout here, so the view with id rl_car_detail must be a LinearLayout or a
   * subclass of one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCarDetail;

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
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvUpdatetime;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvYear;

  /**
   * Reached only through bind once all fourteen lookups have returned non-null views; the argument
   * order mirrors the lookup order.
   */
  private AdapterCarOrderListBinding(@NonNull LinearLayout rootView, @NonNull View LineStyle,
      @NonNull Button btReceivingOrder, @NonNull LinearLayout rlCarDetail,
      @NonNull TextView tvColor, @NonNull TextView tvCreattime,
      @NonNull TextView tvInspectionType, @NonNull TextView tvLicense, @NonNull TextView tvMileage,
      @NonNull TextView tvOrderCode, @NonNull TextView tvPayType, @NonNull TextView tvShowname,
      @NonNull TextView tvUpdatetime, @NonNull TextView tvVin, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.LineStyle = LineStyle;
    this.btReceivingOrder = btReceivingOrder;
    this.rlCarDetail = rlCarDetail;
    this.tvColor = tvColor;
    this.tvCreattime = tvCreattime;
    this.tvInspectionType = tvInspectionType;
    this.tvLicense = tvLicense;
    this.tvMileage = tvMileage;
    this.tvOrderCode = tvOrderCode;
    this.tvPayType = tvPayType;
    this.tvShowname = tvShowname;
    this.tvUpdatetime = tvUpdatetime;
    this.tvVin = tvVin;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the root gets no layout params from
   * a container.
   */
  @NonNull
  public static AdapterCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the inflater returns the row root, not the parent; addView then
   * attaches it when asked. Passing true with a null parent fails at parent.addView.
   */
  @NonNull
  public static AdapterCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_car_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; the root itself must be a LinearLayout for the
   * final cast to pass.
   */
  @NonNull
  public static AdapterCarOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break always leaves id naming the view that just
    // came back null.
    missingId: {
      id = R.id.LineStyle;
      View LineStyle = rootView.findViewById(id);
      if (LineStyle == null) {
        break missingId;
      }

      id = R.id.bt_receivingOrder;
      Button btReceivingOrder = rootView.findViewById(id);
      if (btReceivingOrder == null) {
        break missingId;
      }

      id = R.id.rl_car_detail;
      LinearLayout rlCarDetail = rootView.findViewById(id);
      if (rlCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = rootView.findViewById(id);
      if (tvCreattime == null) {
        break missingId;
      }

      id = R.id.tv_inspectionType;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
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

      // Taken from com.xcxcar.pdi.R rather than com.qualatix.measuring.R. Only a view holding that
      // class's id value matches.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded, so a missing id is
      // reported before a root of the wrong type is.
      return new AdapterCarOrderListBinding((LinearLayout) rootView, LineStyle, btReceivingOrder,
          rlCarDetail, tvColor, tvCreattime, tvInspectionType, tvLicense, tvMileage, tvOrderCode,
          tvPayType, tvShowname, tvUpdatetime, tvVin, tvYear);
    }
    // If every view up to tv_updatetime exists but tv_vin is missing, id still holds that tv_vin
    // value and the message ends with id/tv_vin; getResourceName throws
    // Resources.NotFoundException if the value is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
