/*
 * Binds the fragment_shop_investment_promotion layout to typed view references: inflate builds the
 * view tree, and bind finds each of 27 child views by id under the root. bind then passes them,
 * with the root cast to LinearLayout, to the private constructor. Every reference is checked
 * before the object exists, so callers can use the public fields without null checks. The first
 * missing view stops the lookups and raises a NullPointerException naming that view's resource, so
 * a changed layout fails at bind time rather than at first use.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.databoard.CircleProgressBar;

public final class FragmentShopInvestmentPromotionBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a layout with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here it is final and set once by bind, so it points at a view of one
   * inflated tree for as long as the binding lives.
   */
  @NonNull
  public final CircleProgressBar cpbBunkAnalysis;

  @NonNull
  public final CircleProgressBar cpbLocatorAnalysis;

  @NonNull
  public final ImageView ivUsageRateQuestion;

  /**
   * The ll_ and rl_ containers are typed as LinearLayout and RelativeLayout. If a container's type
   * changes in the layout, the field type here must change with it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBunkPercent;

  @NonNull
  public final LinearLayout llBunkRentCount;

  @NonNull
  public final LinearLayout llLocatorPercent;

  @NonNull
  public final LinearLayout llLocatorRentCount;

  @NonNull
  public final RelativeLayout rlLocatorAnalysis;

  @NonNull
  public final RelativeLayout rlRentAnalysis;

  @NonNull
  public final RelativeLayout rlRentalMerchant;

  @NonNull
  public final RelativeLayout rlSaleMerchant;

  @NonNull
  public final RelativeLayout rlUsageRate;

  @NonNull
  public final SmartRefreshLayout srlShopInvestment;

  /**
   * bind only looks these TextViews up and sets no text, so each shows whatever the layout gives
   * it until a caller updates it.
   */
  @NonNull
  public final TextView tvBunkBottom;

  @NonNull
  public final TextView tvBunkPercentOne;

  @NonNull
  public final TextView tvBunkPercentTwo;

  @NonNull
  public final TextView tvBunkRentAll;

  @NonNull
  public final TextView tvBunkRentCount;

  @NonNull
  public final TextView tvLocationRateOne;

  @NonNull
  public final TextView tvLocationRateTwo;

  @NonNull
  public final TextView tvLocatorBottom;

  @NonNull
  public final TextView tvLocatorPercentOne;

  @NonNull
  public final TextView tvLocatorPercentTwo;

  @NonNull
  public final TextView tvLocatorRentAll;

  @NonNull
  public final TextView tvLocatorRentCount;

  @NonNull
  public final TextView tvRentalMerchant;

  @NonNull
  public final TextView tvSaleMerchant;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Many parameters share a type, so a swapped argument in bind would compile; the order must
   * match the argument list there one-to-one.
   */
  private FragmentShopInvestmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar cpbBunkAnalysis, @NonNull CircleProgressBar cpbLocatorAnalysis,
      @NonNull ImageView ivUsageRateQuestion, @NonNull LinearLayout llBunkPercent,
      @NonNull LinearLayout llBunkRentCount, @NonNull LinearLayout llLocatorPercent,
      @NonNull LinearLayout llLocatorRentCount, @NonNull RelativeLayout rlLocatorAnalysis,
      @NonNull RelativeLayout rlRentAnalysis, @NonNull RelativeLayout rlRentalMerchant,
      @NonNull RelativeLayout rlSaleMerchant, @NonNull RelativeLayout rlUsageRate,
      @NonNull SmartRefreshLayout srlShopInvestment, @NonNull TextView tvBunkBottom,
      @NonNull TextView tvBunkPercentOne, @NonNull TextView tvBunkPercentTwo,
      @NonNull TextView tvBunkRentAll, @NonNull TextView tvBunkRentCount,
      @NonNull TextView tvLocationRateOne, @NonNull TextView tvLocationRateTwo,
      @NonNull TextView tvLocatorBottom, @NonNull TextView tvLocatorPercentOne,
      @NonNull TextView tvLocatorPercentTwo, @NonNull TextView tvLocatorRentAll,
      @NonNull TextView tvLocatorRentCount, @NonNull TextView tvRentalMerchant,
      @NonNull TextView tvSaleMerchant) {
    this.rootView = rootView;
    this.cpbBunkAnalysis = cpbBunkAnalysis;
    this.cpbLocatorAnalysis = cpbLocatorAnalysis;
    this.ivUsageRateQuestion = ivUsageRateQuestion;
    this.llBunkPercent = llBunkPercent;
    this.llBunkRentCount = llBunkRentCount;
    this.llLocatorPercent = llLocatorPercent;
    this.llLocatorRentCount = llLocatorRentCount;
    this.rlLocatorAnalysis = rlLocatorAnalysis;
    this.rlRentAnalysis = rlRentAnalysis;
    this.rlRentalMerchant = rlRentalMerchant;
    this.rlSaleMerchant = rlSaleMerchant;
    this.rlUsageRate = rlUsageRate;
    this.srlShopInvestment = srlShopInvestment;
    this.tvBunkBottom = tvBunkBottom;
    this.tvBunkPercentOne = tvBunkPercentOne;
    this.tvBunkPercentTwo = tvBunkPercentTwo;
    this.tvBunkRentAll = tvBunkRentAll;
    this.tvBunkRentCount = tvBunkRentCount;
    this.tvLocationRateOne = tvLocationRateOne;
    this.tvLocationRateTwo = tvLocationRateTwo;
    this.tvLocatorBottom = tvLocatorBottom;
    this.tvLocatorPercentOne = tvLocatorPercentOne;
    this.tvLocatorPercentTwo = tvLocatorPercentTwo;
    this.tvLocatorRentAll = tvLocatorRentAll;
    this.tvLocatorRentCount = tvLocatorRentCount;
    this.tvRentalMerchant = tvRentalMerchant;
    this.tvSaleMerchant = tvSaleMerchant;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached for the
   * caller to add.
   */
  @NonNull
  public static FragmentShopInvestmentPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root.
   * With attach on, LayoutInflater.inflate returns the parent instead of the layout root, and bind
   * needs the layout root. Attaching, when asked, is done afterwards with addView, before bind
   * runs.
   */
  @NonNull
  public static FragmentShopInvestmentPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_investment_promotion, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants only, so rootView must be the top of this
   * layout's tree, not some outer view.
   */
  @NonNull
  public static FragmentShopInvestmentPromotionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Any failed lookup breaks out to the throw below, while full success returns from inside, so
    // the code after the block runs only on failure.
    missingId: {
      // Ids come from both com.xcxcar.pdi.R and com.qualatix.measuring.R. findViewById matches on the
      // integer value alone, so each must equal the id the inflated layout gives that view.
      id = com.xcxcar.pdi.R.id.cpb_bunk_analysis;
      // findViewById is generic and the result is cast to the declared type, so a view of another
      // type under this id throws ClassCastException here instead of returning null.
      CircleProgressBar cpbBunkAnalysis = rootView.findViewById(id);
      if (cpbBunkAnalysis == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.cpb_locator_analysis;
      CircleProgressBar cpbLocatorAnalysis = rootView.findViewById(id);
      if (cpbLocatorAnalysis == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_usage_rate_question;
      ImageView ivUsageRateQuestion = rootView.findViewById(id);
      if (ivUsageRateQuestion == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing: only the
      // first absent one in this sequence is named.
      id = R.id.ll_bunk_percent;
      LinearLayout llBunkPercent = rootView.findViewById(id);
      if (llBunkPercent == null) {
        break missingId;
      }

      id = R.id.ll_bunk_rent_count;
      LinearLayout llBunkRentCount = rootView.findViewById(id);
      if (llBunkRentCount == null) {
        break missingId;
      }

      id = R.id.ll_locator_percent;
      LinearLayout llLocatorPercent = rootView.findViewById(id);
      if (llLocatorPercent == null) {
        break missingId;
      }

      id = R.id.ll_locator_rent_count;
      LinearLayout llLocatorRentCount = rootView.findViewById(id);
      if (llLocatorRentCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_locator_analysis;
      RelativeLayout rlLocatorAnalysis = rootView.findViewById(id);
      if (rlLocatorAnalysis == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_rent_analysis;
      RelativeLayout rlRentAnalysis = rootView.findViewById(id);
      if (rlRentAnalysis == null) {
        break missingId;
      }

      id = R.id.rl_rental_merchant;
      RelativeLayout rlRentalMerchant = rootView.findViewById(id);
      if (rlRentalMerchant == null) {
        break missingId;
      }

      id = R.id.rl_sale_merchant;
      RelativeLayout rlSaleMerchant = rootView.findViewById(id);
      if (rlSaleMerchant == null) {
        break missingId;
      }

      id = R.id.rl_usage_rate;
      RelativeLayout rlUsageRate = rootView.findViewById(id);
      if (rlUsageRate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.srl_shop_investment;
      SmartRefreshLayout srlShopInvestment = rootView.findViewById(id);
      if (srlShopInvestment == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_bunk_bottom, the thirteen lookups above succeed and this
      // one returns null. id still holds R.id.tv_bunk_bottom, so the message ends with that
      // resource's name in package:id/tv_bunk_bottom form.
      id = R.id.tv_bunk_bottom;
      TextView tvBunkBottom = rootView.findViewById(id);
      if (tvBunkBottom == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bunk_percent_one;
      TextView tvBunkPercentOne = rootView.findViewById(id);
      if (tvBunkPercentOne == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bunk_percent_two;
      TextView tvBunkPercentTwo = rootView.findViewById(id);
      if (tvBunkPercentTwo == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bunk_rent_all;
      TextView tvBunkRentAll = rootView.findViewById(id);
      if (tvBunkRentAll == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_bunk_rent_count;
      TextView tvBunkRentCount = rootView.findViewById(id);
      if (tvBunkRentCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_location_rate_one;
      TextView tvLocationRateOne = rootView.findViewById(id);
      if (tvLocationRateOne == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_location_rate_two;
      TextView tvLocationRateTwo = rootView.findViewById(id);
      if (tvLocationRateTwo == null) {
        break missingId;
      }

      id = R.id.tv_locator_bottom;
      TextView tvLocatorBottom = rootView.findViewById(id);
      if (tvLocatorBottom == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_locator_percent_one;
      TextView tvLocatorPercentOne = rootView.findViewById(id);
      if (tvLocatorPercentOne == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_locator_percent_two;
      TextView tvLocatorPercentTwo = rootView.findViewById(id);
      if (tvLocatorPercentTwo == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_locator_rent_all;
      TextView tvLocatorRentAll = rootView.findViewById(id);
      if (tvLocatorRentAll == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_locator_rent_count;
      TextView tvLocatorRentCount = rootView.findViewById(id);
      if (tvLocatorRentCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_rental_merchant;
      TextView tvRentalMerchant = rootView.findViewById(id);
      if (tvRentalMerchant == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_sale_merchant;
      TextView tvSaleMerchant = rootView.findViewById(id);
      if (tvSaleMerchant == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast is the only check made on the
      // root's own type.
      return new FragmentShopInvestmentPromotionBinding((LinearLayout) rootView, cpbBunkAnalysis,
          cpbLocatorAnalysis, ivUsageRateQuestion, llBunkPercent, llBunkRentCount, llLocatorPercent,
          llLocatorRentCount, rlLocatorAnalysis, rlRentAnalysis, rlRentalMerchant, rlSaleMerchant,
          rlUsageRate, srlShopInvestment, tvBunkBottom, tvBunkPercentOne, tvBunkPercentTwo,
          tvBunkRentAll, tvBunkRentCount, tvLocationRateOne, tvLocationRateTwo, tvLocatorBottom,
          tvLocatorPercentOne, tvLocatorPercentTwo, tvLocatorRentAll, tvLocatorRentCount,
          tvRentalMerchant, tvSaleMerchant);
    }
    // Turns the integer id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the failure reaches whoever called bind, directly or through
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
