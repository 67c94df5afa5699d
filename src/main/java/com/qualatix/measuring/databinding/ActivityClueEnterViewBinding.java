/*
 * Wraps the activity_clue_enter_view layout in an object whose final fields point at twenty-four
 * named child views. Fourteen of them are CarMsgTableItemView rows, and the rest are a
 * CluePictureEnterLayout, four divider-like plain Views, a top View, three section TextViews and a
 * RoundTextView. The inflate overloads create the layout without attaching it inside the inflater
 * and pass its root to bind. bind runs one lookup per id, in the order the fields are declared. It
 * either builds the binding with every view present or throws a NullPointerException that names
 * the first id it could not find.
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
import com.qualatix.measuring.ui.views.CarMsgTableItemView;
import com.qualatix.measuring.ui.views.CluePictureEnterLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityClueEnterViewBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CluePictureEnterLayout cluePictureEnterLayout;

  /**
   * Each of these fields uses the same row type, so the compiler cannot catch a swapped pair;
   * mixing up two rows in the constructor call would compile and bind the wrong views.
   */
  @NonNull
  public final CarMsgTableItemView ctivBusinessSource;

  @NonNull
  public final CarMsgTableItemView ctivCarBrand;

  @NonNull
  public final CarMsgTableItemView ctivCarModel;

  @NonNull
  public final CarMsgTableItemView ctivCarSerise;

  @NonNull
  public final CarMsgTableItemView ctivCommercialInsuranceAmount;

  @NonNull
  public final CarMsgTableItemView ctivCommercialInsuranceDue;

  @NonNull
  public final CarMsgTableItemView ctivCompulsoryInsuranceAmount;

  @NonNull
  public final CarMsgTableItemView ctivCompulsoryInsuranceDue;

  @NonNull
  public final CarMsgTableItemView ctivContactNumber;

  @NonNull
  public final CarMsgTableItemView ctivCustomerName;

  @NonNull
  public final CarMsgTableItemView ctivDateOriginRegist;

  @NonNull
  public final CarMsgTableItemView ctivSalesman;

  @NonNull
  public final CarMsgTableItemView ctivVin;

  @NonNull
  public final CarMsgTableItemView ctivWechatNumber;

  /**
   * The four line views are plain Views, so bind accepts any view class for them and checks only
   * that the ids exist.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCusCarTitle;

  @NonNull
  public final TextView tvInsuranceInformation;

  @NonNull
  public final TextView tvOtherInformation;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private and called only from bind once all twenty-four lookups have returned non-null, so the
   * NonNull annotations on the fields hold for any instance.
   */
  private ActivityClueEnterViewBinding(@NonNull LinearLayout rootView,
      @NonNull CluePictureEnterLayout cluePictureEnterLayout,
      @NonNull CarMsgTableItemView ctivBusinessSource, @NonNull CarMsgTableItemView ctivCarBrand,
      @NonNull CarMsgTableItemView ctivCarModel, @NonNull CarMsgTableItemView ctivCarSerise,
      @NonNull CarMsgTableItemView ctivCommercialInsuranceAmount,
      @NonNull CarMsgTableItemView ctivCommercialInsuranceDue,
      @NonNull CarMsgTableItemView ctivCompulsoryInsuranceAmount,
      @NonNull CarMsgTableItemView ctivCompulsoryInsuranceDue,
      @NonNull CarMsgTableItemView ctivContactNumber,
      @NonNull CarMsgTableItemView ctivCustomerName,
      @NonNull CarMsgTableItemView ctivDateOriginRegist, @NonNull CarMsgTableItemView ctivSalesman,
      @NonNull CarMsgTableItemView ctivVin, @NonNull CarMsgTableItemView ctivWechatNumber,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull View lineView3,
      @NonNull View lineView4, @NonNull View topLayout, @NonNull TextView tvCusCarTitle,
      @NonNull TextView tvInsuranceInformation, @NonNull TextView tvOtherInformation,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.cluePictureEnterLayout = cluePictureEnterLayout;
    this.ctivBusinessSource = ctivBusinessSource;
    this.ctivCarBrand = ctivCarBrand;
    this.ctivCarModel = ctivCarModel;
    this.ctivCarSerise = ctivCarSerise;
    this.ctivCommercialInsuranceAmount = ctivCommercialInsuranceAmount;
    this.ctivCommercialInsuranceDue = ctivCommercialInsuranceDue;
    this.ctivCompulsoryInsuranceAmount = ctivCompulsoryInsuranceAmount;
    this.ctivCompulsoryInsuranceDue = ctivCompulsoryInsuranceDue;
    this.ctivContactNumber = ctivContactNumber;
    this.ctivCustomerName = ctivCustomerName;
    this.ctivDateOriginRegist = ctivDateOriginRegist;
    this.ctivSalesman = ctivSalesman;
    this.ctivVin = ctivVin;
    this.ctivWechatNumber = ctivWechatNumber;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.topLayout = topLayout;
    this.tvCusCarTitle = tvCusCarTitle;
    this.tvInsuranceInformation = tvInsuranceInformation;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same LinearLayout that bind was given, so it is the layout root and never a parent
   * it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueEnterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root itself; with true it would return
    // the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_clue_enter_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the result pointing at the layout root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueEnterViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor and jumps
    // to the error report with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, which decides what is reported: if both the picture layout and
      // tv_submit are absent, only the picture layout's id is named.
      id = com.xcxcar.pdi.R.id.clue_picture_enter_layout;
      // findViewById searches the whole subtree under the root, and assigning its generic result
      // adds a cast, so a view of another class under this id throws ClassCastException rather
      // than returning null.
      CluePictureEnterLayout cluePictureEnterLayout = rootView.findViewById(id);
      if (cluePictureEnterLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_business_source;
      CarMsgTableItemView ctivBusinessSource = rootView.findViewById(id);
      if (ctivBusinessSource == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_brand;
      CarMsgTableItemView ctivCarBrand = rootView.findViewById(id);
      if (ctivCarBrand == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_model;
      CarMsgTableItemView ctivCarModel = rootView.findViewById(id);
      if (ctivCarModel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_serise;
      CarMsgTableItemView ctivCarSerise = rootView.findViewById(id);
      if (ctivCarSerise == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_commercial_insurance_amount;
      CarMsgTableItemView ctivCommercialInsuranceAmount = rootView.findViewById(id);
      if (ctivCommercialInsuranceAmount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_commercial_insurance_due;
      CarMsgTableItemView ctivCommercialInsuranceDue = rootView.findViewById(id);
      if (ctivCommercialInsuranceDue == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_compulsory_insurance_amount;
      CarMsgTableItemView ctivCompulsoryInsuranceAmount = rootView.findViewById(id);
      if (ctivCompulsoryInsuranceAmount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_compulsory_insurance_due;
      CarMsgTableItemView ctivCompulsoryInsuranceDue = rootView.findViewById(id);
      if (ctivCompulsoryInsuranceDue == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_contact_number;
      CarMsgTableItemView ctivContactNumber = rootView.findViewById(id);
      if (ctivContactNumber == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_customer_name;
      CarMsgTableItemView ctivCustomerName = rootView.findViewById(id);
      if (ctivCustomerName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_date_origin_regist;
      CarMsgTableItemView ctivDateOriginRegist = rootView.findViewById(id);
      if (ctivDateOriginRegist == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_salesman;
      CarMsgTableItemView ctivSalesman = rootView.findViewById(id);
      if (ctivSalesman == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_vin;
      CarMsgTableItemView ctivVin = rootView.findViewById(id);
      if (ctivVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_wechat_number;
      CarMsgTableItemView ctivWechatNumber = rootView.findViewById(id);
      if (ctivWechatNumber == null) {
        break missingId;
      }

      // line_view_1 is read from the second R class, while line_view_2 to line_view_4 that follow
      // come from the layout's own R class; each lookup only matches if the integer equals the id
      // in the inflated layout.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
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

      // From here the ids come from the layout's own R class again, except tv_submit at the end.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cus_car_title;
      TextView tvCusCarTitle = rootView.findViewById(id);
      if (tvCusCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_information;
      TextView tvInsuranceInformation = rootView.findViewById(id);
      if (tvInsuranceInformation == null) {
        break missingId;
      }

      id = R.id.tv_other_information;
      TextView tvOtherInformation = rootView.findViewById(id);
      if (tvOtherInformation == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all twenty-four ids resolved to views.
      id = com.xcxcar.pdi.R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because many
      // neighbouring parameters share the CarMsgTableItemView type and a swap would still compile.
      return new ActivityClueEnterViewBinding((LinearLayout) rootView, cluePictureEnterLayout,
          ctivBusinessSource, ctivCarBrand, ctivCarModel, ctivCarSerise,
          ctivCommercialInsuranceAmount, ctivCommercialInsuranceDue, ctivCompulsoryInsuranceAmount,
          ctivCompulsoryInsuranceDue, ctivContactNumber, ctivCustomerName, ctivDateOriginRegist,
          ctivSalesman, ctivVin, ctivWechatNumber, lineView1, lineView2, lineView3, lineView4,
          topLayout, tvCusCarTitle, tvInsuranceInformation, tvOtherInformation, tvSubmit);
    }
    // Resolves the failing integer through the root's resources into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers of
    // bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
