/*
 * Holds typed references to the containers, divider lines, list views and text fields of the
 * inventory exhibition printing layout. There are 31 public view fields. The two inflate overloads
 * inflate that layout and hand its root to bind; a caller holding an inflated view can also call
 * bind directly. bind treats the root itself as clExhibitionPrinting and then looks up the other
 * 30 views one by one, so the root field and clExhibitionPrinting are always the same object. The
 * instance is built only when every lookup succeeds. Otherwise bind throws at the first missing
 * id, and nothing is partly bound.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutInventoryExhibitionPrintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExhibitionPrinting;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The ten divider views are kept as plain View, so only View methods such as visibility changes
   * are available on them without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView10;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView5;

  @NonNull
  public final View lineView6;

  @NonNull
  public final View lineView7;

  @NonNull
  public final View lineView8;

  @NonNull
  public final View lineView9;

  @NonNull
  public final LinearLayout llCarCondition;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * This binding only holds the two RecyclerView references; it sets up neither of them.
   */
  @NonNull
  public final RecyclerView rvConfiguration;

  @NonNull
  public final RecyclerView rvParam;

  @NonNull
  public final TextView tv90Day;

  @NonNull
  public final TextView tvCarCondition;

  @NonNull
  public final TextView tvConfigurationDesc;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNewCarPrice;

  @NonNull
  public final TextView tvOneYear;

  @NonNull
  public final TextView tvParamDesc;

  @NonNull
  public final TextView tvPlateMileageDisplacement;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRescuePhone;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvServerPhone;

  /**
   * Arguments are matched by position, and lineView10 comes right after lineView1, before
   * lineView2. A call site that put them in numeric order would still compile but would swap which
   * divider each field refers to.
   */
  private LayoutInventoryExhibitionPrintingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExhibitionPrinting, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivLogo, @NonNull View lineView1,
      @NonNull View lineView10, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull View lineView5, @NonNull View lineView6,
      @NonNull View lineView7, @NonNull View lineView8, @NonNull View lineView9,
      @NonNull LinearLayout llCarCondition, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvConfiguration, @NonNull RecyclerView rvParam, @NonNull TextView tv90Day,
      @NonNull TextView tvCarCondition, @NonNull TextView tvConfigurationDesc,
      @NonNull TextView tvFullName, @NonNull TextView tvModelName, @NonNull TextView tvNewCarPrice,
      @NonNull TextView tvOneYear, @NonNull TextView tvParamDesc,
      @NonNull TextView tvPlateMileageDisplacement, @NonNull TextView tvPrice,
      @NonNull TextView tvRescuePhone, @NonNull TextView tvSavePrice,
      @NonNull TextView tvServerPhone) {
    this.rootView = rootView;
    this.clExhibitionPrinting = clExhibitionPrinting;
    this.clPrice = clPrice;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.lineView1 = lineView1;
    this.lineView10 = lineView10;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.lineView6 = lineView6;
    this.lineView7 = lineView7;
    this.lineView8 = lineView8;
    this.lineView9 = lineView9;
    this.llCarCondition = llCarCondition;
    this.ratingBar = ratingBar;
    this.rvConfiguration = rvConfiguration;
    this.rvParam = rvParam;
    this.tv90Day = tv90Day;
    this.tvCarCondition = tvCarCondition;
    this.tvConfigurationDesc = tvConfigurationDesc;
    this.tvFullName = tvFullName;
    this.tvModelName = tvModelName;
    this.tvNewCarPrice = tvNewCarPrice;
    this.tvOneYear = tvOneYear;
    this.tvParamDesc = tvParamDesc;
    this.tvPlateMileageDisplacement = tvPlateMileageDisplacement;
    this.tvPrice = tvPrice;
    this.tvRescuePhone = tvRescuePhone;
    this.tvSavePrice = tvSavePrice;
    this.tvServerPhone = tvServerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryExhibitionPrintingBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the inflated root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryExhibitionPrintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back the layout's own root, which bind needs, while
    // a non-null parent still supplies layout params. Attaching afterwards with addView requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inventory_exhibition_printing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryExhibitionPrintingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Every lookup below assigns id first and breaks out of this block on null, so after a break
    // id names exactly the view that was not found.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // at once rather than with the missing-view exception.
      ConstraintLayout clExhibitionPrinting = (ConstraintLayout) rootView;

      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The ids here come from two different R classes. Each one must still match a view inside
      // this inflated layout, or the lookup returns null and bind throws.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_10;
      View lineView10 = rootView.findViewById(id);
      if (lineView10 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view_3;
      View lineView3 = rootView.findViewById(id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.line_view_4;
      View lineView4 = rootView.findViewById(id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.line_view_5;
      View lineView5 = rootView.findViewById(id);
      if (lineView5 == null) {
        break missingId;
      }

      id = R.id.line_view_6;
      View lineView6 = rootView.findViewById(id);
      if (lineView6 == null) {
        break missingId;
      }

      id = R.id.line_view_7;
      View lineView7 = rootView.findViewById(id);
      if (lineView7 == null) {
        break missingId;
      }

      id = R.id.line_view_8;
      View lineView8 = rootView.findViewById(id);
      if (lineView8 == null) {
        break missingId;
      }

      id = R.id.line_view_9;
      View lineView9 = rootView.findViewById(id);
      if (lineView9 == null) {
        break missingId;
      }

      id = R.id.ll_car_condition;
      LinearLayout llCarCondition = rootView.findViewById(id);
      if (llCarCondition == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_configuration;
      RecyclerView rvConfiguration = rootView.findViewById(id);
      if (rvConfiguration == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_param;
      RecyclerView rvParam = rootView.findViewById(id);
      if (rvParam == null) {
        break missingId;
      }

      // This is the first of 13 TextView lookups. The found views are held in local variables and
      // reach the fields only through the constructor call at the end.
      id = R.id.tv_90_day;
      TextView tv90Day = rootView.findViewById(id);
      if (tv90Day == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_condition;
      TextView tvCarCondition = rootView.findViewById(id);
      if (tvCarCondition == null) {
        break missingId;
      }

      id = R.id.tv_configuration_desc;
      TextView tvConfigurationDesc = rootView.findViewById(id);
      if (tvConfigurationDesc == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_new_car_price;
      TextView tvNewCarPrice = rootView.findViewById(id);
      if (tvNewCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_one_year;
      TextView tvOneYear = rootView.findViewById(id);
      if (tvOneYear == null) {
        break missingId;
      }

      id = R.id.tv_param_desc;
      TextView tvParamDesc = rootView.findViewById(id);
      if (tvParamDesc == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_plate_mileage_displacement;
      TextView tvPlateMileageDisplacement = rootView.findViewById(id);
      if (tvPlateMileageDisplacement == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rescue_phone;
      TextView tvRescuePhone = rootView.findViewById(id);
      if (tvRescuePhone == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_save_price;
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      // This is the last lookup. For example, if tv_server_phone is absent, the 29 views already
      // found are discarded, id still holds this id, and the exception names tv_server_phone.
      id = R.id.tv_server_phone;
      TextView tvServerPhone = rootView.findViewById(id);
      if (tvServerPhone == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clExhibitionPrinting, which keeps
      // the two fields the same object. This cast cannot fail here, because the earlier cast
      // already succeeded.
      return new LayoutInventoryExhibitionPrintingBinding((ConstraintLayout) rootView,
          clExhibitionPrinting, clPrice, clTop, ivLogo, lineView1, lineView10, lineView2, lineView3,
          lineView4, lineView5, lineView6, lineView7, lineView8, lineView9, llCarCondition,
          ratingBar, rvConfiguration, rvParam, tv90Day, tvCarCondition, tvConfigurationDesc,
          tvFullName, tvModelName, tvNewCarPrice, tvOneYear, tvParamDesc,
          tvPlateMileageDisplacement, tvPrice, tvRescuePhone, tvSavePrice, tvServerPhone);
    }
    // This point is reached only through a break. getResourceName expects id to be a real resource
    // id, which holds because every break follows an assignment from an R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
