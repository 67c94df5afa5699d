/*
 * Binds the views of the activity_insurance_mortgage_form_input layout to typed, final fields, so
 * callers can reach each form row, section container, section title and the submit button without
 * doing their own lookups. Callers either call one of the inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a view they already hold. bind looks
 * up each required view by id in a fixed order. If every view is found, it hands them all to the
 * private constructor. The first id that cannot be found ends the lookup and is reported in a
 * NullPointerException, and the finished object only holds the references.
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

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * assigned once, so the references never change after bind returns.
 */
public final class ActivityInsuranceMortgageFormInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * is given to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CluePictureEnterLayout cluePictureEnterLayout;

  /**
   * The CarMsgTableItemView fields from here through ctivWechatNumber are the form rows. Each one
   * matches a ctiv_ id that bind requires to be present before any binding is built.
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
  public final CarMsgTableItemView ctivLoanInsComPay;

  @NonNull
  public final CarMsgTableItemView ctivLoanMoney;

  @NonNull
  public final CarMsgTableItemView ctivLoanProduct;

  @NonNull
  public final CarMsgTableItemView ctivSalesman;

  @NonNull
  public final CarMsgTableItemView ctivSecondsDate;

  @NonNull
  public final CarMsgTableItemView ctivSecondsExamineResult;

  @NonNull
  public final CarMsgTableItemView ctivSecondsName;

  @NonNull
  public final CarMsgTableItemView ctivVin;

  @NonNull
  public final CarMsgTableItemView ctivWechatNumber;

  /**
   * Section containers found under the ll_ ids. Like every other field, bind refuses to build the
   * binding if any of them is missing.
   */
  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llLoan;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llSeconds;

  /**
   * Typed as a plain View, so any view under top_layout satisfies the lookup, and callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCusCarTitle;

  @NonNull
  public final TextView tvInsuranceInformation;

  @NonNull
  public final TextView tvLoanInformation;

  @NonNull
  public final TextView tvOtherInformation;

  @NonNull
  public final TextView tvSecondsInformation;

  /**
   * Must be a RoundTextView in the layout. A view of another type under tv_submit fails with a
   * ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final RoundTextView tvSubmit;

  private ActivityInsuranceMortgageFormInputBinding(@NonNull LinearLayout rootView,
      @NonNull CluePictureEnterLayout cluePictureEnterLayout,
      @NonNull CarMsgTableItemView ctivBusinessSource, @NonNull CarMsgTableItemView ctivCarBrand,
      @NonNull CarMsgTableItemView ctivCarModel, @NonNull CarMsgTableItemView ctivCarSerise,
      @NonNull CarMsgTableItemView ctivCommercialInsuranceAmount,
      @NonNull CarMsgTableItemView ctivCommercialInsuranceDue,
      @NonNull CarMsgTableItemView ctivCompulsoryInsuranceAmount,
      @NonNull CarMsgTableItemView ctivCompulsoryInsuranceDue,
      @NonNull CarMsgTableItemView ctivContactNumber, @NonNull CarMsgTableItemView ctivCustomerName,
      @NonNull CarMsgTableItemView ctivDateOriginRegist,
      @NonNull CarMsgTableItemView ctivLoanInsComPay, @NonNull CarMsgTableItemView ctivLoanMoney,
      @NonNull CarMsgTableItemView ctivLoanProduct, @NonNull CarMsgTableItemView ctivSalesman,
      @NonNull CarMsgTableItemView ctivSecondsDate,
      @NonNull CarMsgTableItemView ctivSecondsExamineResult,
      @NonNull CarMsgTableItemView ctivSecondsName, @NonNull CarMsgTableItemView ctivVin,
      @NonNull CarMsgTableItemView ctivWechatNumber, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout llLoan, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llSeconds, @NonNull View topLayout, @NonNull TextView tvCusCarTitle,
      @NonNull TextView tvInsuranceInformation, @NonNull TextView tvLoanInformation,
      @NonNull TextView tvOtherInformation, @NonNull TextView tvSecondsInformation,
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
    this.ctivLoanInsComPay = ctivLoanInsComPay;
    this.ctivLoanMoney = ctivLoanMoney;
    this.ctivLoanProduct = ctivLoanProduct;
    this.ctivSalesman = ctivSalesman;
    this.ctivSecondsDate = ctivSecondsDate;
    this.ctivSecondsExamineResult = ctivSecondsExamineResult;
    this.ctivSecondsName = ctivSecondsName;
    this.ctivVin = ctivVin;
    this.ctivWechatNumber = ctivWechatNumber;
    this.llInsurance = llInsurance;
    this.llLoan = llLoan;
    this.llPicture = llPicture;
    this.llSeconds = llSeconds;
    this.topLayout = topLayout;
    this.tvCusCarTitle = tvCusCarTitle;
    this.tvInsuranceInformation = tvInsuranceInformation;
    this.tvLoanInformation = tvLoanInformation;
    this.tvOtherInformation = tvOtherInformation;
    this.tvSecondsInformation = tvSecondsInformation;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityInsuranceMortgageFormInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation. Attaching is done
   * separately, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityInsuranceMortgageFormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_insurance_mortgage_form_input, parent, false);
    // Attaching happens after inflation and before bind, so the views are already in the parent
    // when the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, including a root inflated elsewhere.
   * Because of the cast when the binding is built, that view itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityInsuranceMortgageFormInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report after it. Only
    // the return inside the block is reached when all views are found.
    missingId: {
      // Lookups stop at the first miss. For example, if clue_picture_enter_layout is found but
      // ctiv_business_source is not, id still holds the business source id when the block is left,
      // and none of the later ids are checked.
      id = com.xcxcar.pdi.R.id.clue_picture_enter_layout;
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

      id = com.xcxcar.pdi.R.id.ctiv_loan_insCom_pay;
      CarMsgTableItemView ctivLoanInsComPay = rootView.findViewById(id);
      if (ctivLoanInsComPay == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_loan_money;
      CarMsgTableItemView ctivLoanMoney = rootView.findViewById(id);
      if (ctivLoanMoney == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_loan_product;
      CarMsgTableItemView ctivLoanProduct = rootView.findViewById(id);
      if (ctivLoanProduct == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_salesman;
      CarMsgTableItemView ctivSalesman = rootView.findViewById(id);
      if (ctivSalesman == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_seconds_date;
      CarMsgTableItemView ctivSecondsDate = rootView.findViewById(id);
      if (ctivSecondsDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_seconds_examine_result;
      CarMsgTableItemView ctivSecondsExamineResult = rootView.findViewById(id);
      if (ctivSecondsExamineResult == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_seconds_name;
      CarMsgTableItemView ctivSecondsName = rootView.findViewById(id);
      if (ctivSecondsName == null) {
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

      id = com.xcxcar.pdi.R.id.ll_insurance;
      LinearLayout llInsurance = rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_loan;
      LinearLayout llLoan = rootView.findViewById(id);
      if (llLoan == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_picture;
      LinearLayout llPicture = rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_seconds;
      LinearLayout llSeconds = rootView.findViewById(id);
      if (llSeconds == null) {
        break missingId;
      }

      // top_layout is looked up as a plain View, so its actual class in the layout does not matter
      // here.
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

      id = R.id.tv_loan_information;
      TextView tvLoanInformation = rootView.findViewById(id);
      if (tvLoanInformation == null) {
        break missingId;
      }

      id = R.id.tv_other_information;
      TextView tvOtherInformation = rootView.findViewById(id);
      if (tvOtherInformation == null) {
        break missingId;
      }

      id = R.id.tv_seconds_information;
      TextView tvSecondsInformation = rootView.findViewById(id);
      if (tvSecondsInformation == null) {
        break missingId;
      }

      // findViewById's generic result is assigned to RoundTextView. A different view type under
      // this id therefore throws ClassCastException at this point instead of breaking out of the
      // block.
      id = com.xcxcar.pdi.R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all the lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityInsuranceMortgageFormInputBinding((LinearLayout) rootView,
          cluePictureEnterLayout, ctivBusinessSource, ctivCarBrand, ctivCarModel, ctivCarSerise,
          ctivCommercialInsuranceAmount, ctivCommercialInsuranceDue, ctivCompulsoryInsuranceAmount,
          ctivCompulsoryInsuranceDue, ctivContactNumber, ctivCustomerName, ctivDateOriginRegist,
          ctivLoanInsComPay, ctivLoanMoney, ctivLoanProduct, ctivSalesman, ctivSecondsDate,
          ctivSecondsExamineResult, ctivSecondsName, ctivVin, ctivWechatNumber, llInsurance,
          llLoan, llPicture, llSeconds, topLayout, tvCusCarTitle, tvInsuranceInformation,
          tvLoanInformation, tvOtherInformation, tvSecondsInformation, tvSubmit);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when the binding is built, rather than later on the first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
