/*
 * Binds the views of the activity_try_second_details layout into one object whose public final
 * fields give typed access to each view, so callers need no lookups of their own. Callers get an
 * instance from an inflate overload, which inflates the layout and passes the root to bind, or by
 * calling bind on a root already inflated from that layout. bind looks up every required id in a
 * fixed order. It either returns an instance with every field set or throws a NullPointerException
 * naming the first id it could not find. Nothing reassigns the fields after construction, so an
 * instance stays tied to the view tree it was bound from.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

/**
 * Holds view references only and keeps no other state; it does nothing to the views beyond storing
 * them, so putting data into them is left to the caller.
 */
public final class ActivityTrySecondDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed RelativeLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RoundImageView and LinearLayout fields from here down refer to views inside rootView,
   * share its lifetime and are never null once bind has returned.
   */
  @NonNull
  public final RoundImageView ivMortgageLoansIdcard;

  @NonNull
  public final RoundImageView ivMortgageLoansLicense;

  @NonNull
  public final RoundImageView ivMortgageLoansPolicy;

  @NonNull
  public final LinearLayout llMortgageLoans;

  @NonNull
  public final LinearLayout llMortgageLoansPic;

  @NonNull
  public final LinearLayout llMortgagePolicy;

  @NonNull
  public final LinearLayout llTrySecondBottom;

  @NonNull
  public final LinearLayout llTrySecondDetails;

  /**
   * Typed as plain View, so a caller that needs a specific subclass has to cast it; bind only
   * checks that some view with this id exists.
   */
  @NonNull
  public final View topLayout;

  /**
   * Each TextView field from here to tvTrySecondTime matches the layout id spelled as the field
   * name in lower snake case. For example, tvMortgageLoansIdcardCount is found under
   * tv_mortgage_loans_idcard_count.
   */
  @NonNull
  public final TextView tvMortgageLoansIdcardCount;

  @NonNull
  public final TextView tvMortgageLoansIsinsurance;

  @NonNull
  public final TextView tvMortgageLoansJqxdq;

  @NonNull
  public final TextView tvMortgageLoansJqxdqMoney;

  @NonNull
  public final TextView tvMortgageLoansLicenseCount;

  @NonNull
  public final TextView tvMortgageLoansMoney;

  @NonNull
  public final TextView tvMortgageLoansPolicyCount;

  @NonNull
  public final TextView tvMortgageLoansProductName;

  @NonNull
  public final TextView tvMortgageLoansSyxdq;

  @NonNull
  public final TextView tvMortgageLoansSyxdqMoney;

  @NonNull
  public final TextView tvTrySecondCarType;

  @NonNull
  public final TextView tvTrySecondCarVin;

  @NonNull
  public final TextView tvTrySecondCustomerName;

  @NonNull
  public final TextView tvTrySecondCustomerPhone;

  @NonNull
  public final TextView tvTrySecondCustomerWechat;

  @NonNull
  public final TextView tvTrySecondDelete;

  @NonNull
  public final TextView tvTrySecondEdit;

  @NonNull
  public final TextView tvTrySecondLink;

  @NonNull
  public final TextView tvTrySecondProductName;

  @NonNull
  public final TextView tvTrySecondResult;

  @NonNull
  public final TextView tvTrySecondSalesmanCome;

  @NonNull
  public final TextView tvTrySecondSalesmanName;

  @NonNull
  public final TextView tvTrySecondTime;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument unchecked and
   * relies on bind having already rejected nulls. The parameter order must match the argument
   * order in bind's return statement: many parameters share the TextView type, so a swap would
   * still compile yet bind the wrong views to fields.
   */
  private ActivityTrySecondDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivMortgageLoansIdcard, @NonNull RoundImageView ivMortgageLoansLicense,
      @NonNull RoundImageView ivMortgageLoansPolicy, @NonNull LinearLayout llMortgageLoans,
      @NonNull LinearLayout llMortgageLoansPic, @NonNull LinearLayout llMortgagePolicy,
      @NonNull LinearLayout llTrySecondBottom, @NonNull LinearLayout llTrySecondDetails,
      @NonNull View topLayout, @NonNull TextView tvMortgageLoansIdcardCount,
      @NonNull TextView tvMortgageLoansIsinsurance, @NonNull TextView tvMortgageLoansJqxdq,
      @NonNull TextView tvMortgageLoansJqxdqMoney, @NonNull TextView tvMortgageLoansLicenseCount,
      @NonNull TextView tvMortgageLoansMoney, @NonNull TextView tvMortgageLoansPolicyCount,
      @NonNull TextView tvMortgageLoansProductName, @NonNull TextView tvMortgageLoansSyxdq,
      @NonNull TextView tvMortgageLoansSyxdqMoney, @NonNull TextView tvTrySecondCarType,
      @NonNull TextView tvTrySecondCarVin, @NonNull TextView tvTrySecondCustomerName,
      @NonNull TextView tvTrySecondCustomerPhone, @NonNull TextView tvTrySecondCustomerWechat,
      @NonNull TextView tvTrySecondDelete, @NonNull TextView tvTrySecondEdit,
      @NonNull TextView tvTrySecondLink, @NonNull TextView tvTrySecondProductName,
      @NonNull TextView tvTrySecondResult, @NonNull TextView tvTrySecondSalesmanCome,
      @NonNull TextView tvTrySecondSalesmanName, @NonNull TextView tvTrySecondTime) {
    this.rootView = rootView;
    this.ivMortgageLoansIdcard = ivMortgageLoansIdcard;
    this.ivMortgageLoansLicense = ivMortgageLoansLicense;
    this.ivMortgageLoansPolicy = ivMortgageLoansPolicy;
    this.llMortgageLoans = llMortgageLoans;
    this.llMortgageLoansPic = llMortgageLoansPic;
    this.llMortgagePolicy = llMortgagePolicy;
    this.llTrySecondBottom = llTrySecondBottom;
    this.llTrySecondDetails = llTrySecondDetails;
    this.topLayout = topLayout;
    this.tvMortgageLoansIdcardCount = tvMortgageLoansIdcardCount;
    this.tvMortgageLoansIsinsurance = tvMortgageLoansIsinsurance;
    this.tvMortgageLoansJqxdq = tvMortgageLoansJqxdq;
    this.tvMortgageLoansJqxdqMoney = tvMortgageLoansJqxdqMoney;
    this.tvMortgageLoansLicenseCount = tvMortgageLoansLicenseCount;
    this.tvMortgageLoansMoney = tvMortgageLoansMoney;
    this.tvMortgageLoansPolicyCount = tvMortgageLoansPolicyCount;
    this.tvMortgageLoansProductName = tvMortgageLoansProductName;
    this.tvMortgageLoansSyxdq = tvMortgageLoansSyxdq;
    this.tvMortgageLoansSyxdqMoney = tvMortgageLoansSyxdqMoney;
    this.tvTrySecondCarType = tvTrySecondCarType;
    this.tvTrySecondCarVin = tvTrySecondCarVin;
    this.tvTrySecondCustomerName = tvTrySecondCustomerName;
    this.tvTrySecondCustomerPhone = tvTrySecondCustomerPhone;
    this.tvTrySecondCustomerWechat = tvTrySecondCustomerWechat;
    this.tvTrySecondDelete = tvTrySecondDelete;
    this.tvTrySecondEdit = tvTrySecondEdit;
    this.tvTrySecondLink = tvTrySecondLink;
    this.tvTrySecondProductName = tvTrySecondProductName;
    this.tvTrySecondResult = tvTrySecondResult;
    this.tvTrySecondSalesmanCome = tvTrySecondSalesmanCome;
    this.tvTrySecondSalesmanName = tvTrySecondSalesmanName;
    this.tvTrySecondTime = tvTrySecondTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout methods without a
   * cast; it returns the same root object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is not attached; the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityTrySecondDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams suited to the parent's type. Passing false
   * keeps the inflater from attaching, so the view it returns is always the layout's own root
   * rather than parent. Attaching is done separately with addView. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityTrySecondDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_try_second_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout; rootView itself must be a RelativeLayout, or
   * the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityTrySecondDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for the code after the block to turn into a name.
    int id;
    // Each lookup sets id first and then searches. A null result breaks out of the block at once
    // and skips the remaining lookups, so the exception always names the first missing view in
    // this order, never all of them.
    missingId: {
      id = R.id.iv_mortgage_loans_idcard;
      // findViewById checks rootView and then its descendants and returns the first match, so if
      // the layout repeats an id, whichever matching view that search reaches first is bound.
      RoundImageView ivMortgageLoansIdcard = rootView.findViewById(id);
      if (ivMortgageLoansIdcard == null) {
        break missingId;
      }

      id = R.id.iv_mortgage_loans_license;
      RoundImageView ivMortgageLoansLicense = rootView.findViewById(id);
      if (ivMortgageLoansLicense == null) {
        break missingId;
      }

      id = R.id.iv_mortgage_loans_policy;
      RoundImageView ivMortgageLoansPolicy = rootView.findViewById(id);
      if (ivMortgageLoansPolicy == null) {
        break missingId;
      }

      id = R.id.ll_mortgage_loans;
      LinearLayout llMortgageLoans = rootView.findViewById(id);
      if (llMortgageLoans == null) {
        break missingId;
      }

      id = R.id.ll_mortgage_loans_pic;
      LinearLayout llMortgageLoansPic = rootView.findViewById(id);
      if (llMortgageLoansPic == null) {
        break missingId;
      }

      id = R.id.ll_mortgage_policy;
      LinearLayout llMortgagePolicy = rootView.findViewById(id);
      if (llMortgagePolicy == null) {
        break missingId;
      }

      id = R.id.ll_try_second_bottom;
      LinearLayout llTrySecondBottom = rootView.findViewById(id);
      if (llTrySecondBottom == null) {
        break missingId;
      }

      id = R.id.ll_try_second_details;
      LinearLayout llTrySecondDetails = rootView.findViewById(id);
      if (llTrySecondDetails == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Searched as plain View, so any view class passes here. The other lookups assign to
      // specific types, so a view of the wrong class under one of those ids fails with
      // ClassCastException at the assignment instead of with the missing-id exception.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_idcard_count;
      TextView tvMortgageLoansIdcardCount = rootView.findViewById(id);
      if (tvMortgageLoansIdcardCount == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_isinsurance;
      TextView tvMortgageLoansIsinsurance = rootView.findViewById(id);
      if (tvMortgageLoansIsinsurance == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_jqxdq;
      TextView tvMortgageLoansJqxdq = rootView.findViewById(id);
      if (tvMortgageLoansJqxdq == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_jqxdq_money;
      TextView tvMortgageLoansJqxdqMoney = rootView.findViewById(id);
      if (tvMortgageLoansJqxdqMoney == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_license_count;
      TextView tvMortgageLoansLicenseCount = rootView.findViewById(id);
      if (tvMortgageLoansLicenseCount == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_money;
      TextView tvMortgageLoansMoney = rootView.findViewById(id);
      if (tvMortgageLoansMoney == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_policy_count;
      TextView tvMortgageLoansPolicyCount = rootView.findViewById(id);
      if (tvMortgageLoansPolicyCount == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_product_name;
      TextView tvMortgageLoansProductName = rootView.findViewById(id);
      if (tvMortgageLoansProductName == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_syxdq;
      TextView tvMortgageLoansSyxdq = rootView.findViewById(id);
      if (tvMortgageLoansSyxdq == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loans_syxdq_money;
      TextView tvMortgageLoansSyxdqMoney = rootView.findViewById(id);
      if (tvMortgageLoansSyxdqMoney == null) {
        break missingId;
      }

      id = R.id.tv_try_second_car_type;
      TextView tvTrySecondCarType = rootView.findViewById(id);
      if (tvTrySecondCarType == null) {
        break missingId;
      }

      id = R.id.tv_try_second_car_vin;
      TextView tvTrySecondCarVin = rootView.findViewById(id);
      if (tvTrySecondCarVin == null) {
        break missingId;
      }

      id = R.id.tv_try_second_customer_name;
      TextView tvTrySecondCustomerName = rootView.findViewById(id);
      if (tvTrySecondCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_try_second_customer_phone;
      TextView tvTrySecondCustomerPhone = rootView.findViewById(id);
      if (tvTrySecondCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_try_second_customer_wechat;
      TextView tvTrySecondCustomerWechat = rootView.findViewById(id);
      if (tvTrySecondCustomerWechat == null) {
        break missingId;
      }

      id = R.id.tv_try_second_delete;
      TextView tvTrySecondDelete = rootView.findViewById(id);
      if (tvTrySecondDelete == null) {
        break missingId;
      }

      id = R.id.tv_try_second_edit;
      TextView tvTrySecondEdit = rootView.findViewById(id);
      if (tvTrySecondEdit == null) {
        break missingId;
      }

      // Worked case: if the layout had no tv_try_second_link, the first 26 lookups would pass.
      // This 27th one would set id, find null and break, so the message names tv_try_second_link,
      // and the five later ids such as tv_try_second_time are never checked.
      id = R.id.tv_try_second_link;
      TextView tvTrySecondLink = rootView.findViewById(id);
      if (tvTrySecondLink == null) {
        break missingId;
      }

      id = R.id.tv_try_second_product_name;
      TextView tvTrySecondProductName = rootView.findViewById(id);
      if (tvTrySecondProductName == null) {
        break missingId;
      }

      id = R.id.tv_try_second_result;
      TextView tvTrySecondResult = rootView.findViewById(id);
      if (tvTrySecondResult == null) {
        break missingId;
      }

      id = R.id.tv_try_second_salesman_come;
      TextView tvTrySecondSalesmanCome = rootView.findViewById(id);
      if (tvTrySecondSalesmanCome == null) {
        break missingId;
      }

      id = R.id.tv_try_second_salesman_name;
      TextView tvTrySecondSalesmanName = rootView.findViewById(id);
      if (tvTrySecondSalesmanName == null) {
        break missingId;
      }

      id = R.id.tv_try_second_time;
      TextView tvTrySecondTime = rootView.findViewById(id);
      if (tvTrySecondTime == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null, so every field of the new instance is
      // set.
      return new ActivityTrySecondDetailsBinding((RelativeLayout) rootView, ivMortgageLoansIdcard,
          ivMortgageLoansLicense, ivMortgageLoansPolicy, llMortgageLoans, llMortgageLoansPic,
          llMortgagePolicy, llTrySecondBottom, llTrySecondDetails, topLayout,
          tvMortgageLoansIdcardCount, tvMortgageLoansIsinsurance, tvMortgageLoansJqxdq,
          tvMortgageLoansJqxdqMoney, tvMortgageLoansLicenseCount, tvMortgageLoansMoney,
          tvMortgageLoansPolicyCount, tvMortgageLoansProductName, tvMortgageLoansSyxdq,
          tvMortgageLoansSyxdqMoney, tvTrySecondCarType, tvTrySecondCarVin,
          tvTrySecondCustomerName, tvTrySecondCustomerPhone, tvTrySecondCustomerWechat,
          tvTrySecondDelete, tvTrySecondEdit, tvTrySecondLink, tvTrySecondProductName,
          tvTrySecondResult, tvTrySecondSalesmanCome, tvTrySecondSalesmanName, tvTrySecondTime);
    }
    // This line is reached only through a break, so id is always one of the ids looked up above;
    // getResourceName turns it into the package:type/entry form so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate unchanged and surfaces where the binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
