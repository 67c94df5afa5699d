/*
 * Gives typed access to the views of the merchant details layout. Both inflate overloads produce
 * the layout's root view and hand it to bind. bind looks up each of the thirteen required child
 * views by ID, then passes them and the root, cast to RelativeLayout, to the private constructor.
 * Every field is final and set once, so callers read views straight from the public fields and use
 * getRoot as the screen's content. If any looked-up ID is absent, bind throws at once instead of
 * leaving a null field to fail later.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityMerchantDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMerchantDetails;

  @NonNull
  public final ImageView ivMerchantDetailsBack;

  @NonNull
  public final LinearLayout llMerchantDetailsBottom;

  @NonNull
  public final LinearLayout llMerchantDetailsHeader;

  @NonNull
  public final RelativeLayout rlMerchantDetailsBack;

  @NonNull
  public final TextView tvMerchantDetailsAgreement;

  @NonNull
  public final TextView tvMerchantDetailsAgreementCount;

  @NonNull
  public final TextView tvMerchantDetailsAssessment;

  @NonNull
  public final TextView tvMerchantDetailsLibraryCount;

  @NonNull
  public final TextView tvMerchantDetailsName;

  @NonNull
  public final TextView tvMerchantDetailsStock;

  @NonNull
  public final TextView tvMerchantDetailsStore;

  @NonNull
  public final TextView tvMerchantDetailsTitle;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityMerchantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMerchantDetails, @NonNull ImageView ivMerchantDetailsBack,
      @NonNull LinearLayout llMerchantDetailsBottom,
      @NonNull LinearLayout llMerchantDetailsHeader,
      @NonNull RelativeLayout rlMerchantDetailsBack,
      @NonNull TextView tvMerchantDetailsAgreement,
      @NonNull TextView tvMerchantDetailsAgreementCount,
      @NonNull TextView tvMerchantDetailsAssessment,
      @NonNull TextView tvMerchantDetailsLibraryCount,
      @NonNull TextView tvMerchantDetailsName, @NonNull TextView tvMerchantDetailsStock,
      @NonNull TextView tvMerchantDetailsStore, @NonNull TextView tvMerchantDetailsTitle) {
    this.rootView = rootView;
    this.flMerchantDetails = flMerchantDetails;
    this.ivMerchantDetailsBack = ivMerchantDetailsBack;
    this.llMerchantDetailsBottom = llMerchantDetailsBottom;
    this.llMerchantDetailsHeader = llMerchantDetailsHeader;
    this.rlMerchantDetailsBack = rlMerchantDetailsBack;
    this.tvMerchantDetailsAgreement = tvMerchantDetailsAgreement;
    this.tvMerchantDetailsAgreementCount = tvMerchantDetailsAgreementCount;
    this.tvMerchantDetailsAssessment = tvMerchantDetailsAssessment;
    this.tvMerchantDetailsLibraryCount = tvMerchantDetailsLibraryCount;
    this.tvMerchantDetailsName = tvMerchantDetailsName;
    this.tvMerchantDetailsStock = tvMerchantDetailsStock;
    this.tvMerchantDetailsStore = tvMerchantDetailsStore;
    this.tvMerchantDetailsTitle = tvMerchantDetailsTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and
   * attachToParent is false so the null parent is never touched.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while attachToRoot false
   * makes inflate return the layout's own root rather than parent, which is the view bind needs.
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the layout root:
    // inflate(i, container, true) adds root to container and still binds root, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: the first null lookup breaks out past the return, skipping the remaining
    // lookups, and control falls through to the exception after the block.
    missingId: {
      id = R.id.fl_merchant_details;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // in the layout.
      FrameLayout flMerchantDetails = rootView.findViewById(id);
      if (flMerchantDetails == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_merchant_details_back;
      ImageView ivMerchantDetailsBack = rootView.findViewById(id);
      if (ivMerchantDetailsBack == null) {
        break missingId;
      }

      id = R.id.ll_merchant_details_bottom;
      LinearLayout llMerchantDetailsBottom = rootView.findViewById(id);
      if (llMerchantDetailsBottom == null) {
        break missingId;
      }

      id = R.id.ll_merchant_details_header;
      LinearLayout llMerchantDetailsHeader = rootView.findViewById(id);
      if (llMerchantDetailsHeader == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_merchant_details_back;
      RelativeLayout rlMerchantDetailsBack = rootView.findViewById(id);
      if (rlMerchantDetailsBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_merchant_details_agreement;
      TextView tvMerchantDetailsAgreement = rootView.findViewById(id);
      if (tvMerchantDetailsAgreement == null) {
        break missingId;
      }

      id = R.id.tv_merchant_details_agreement_count;
      TextView tvMerchantDetailsAgreementCount = rootView.findViewById(id);
      if (tvMerchantDetailsAgreementCount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_merchant_details_assessment;
      TextView tvMerchantDetailsAssessment = rootView.findViewById(id);
      if (tvMerchantDetailsAssessment == null) {
        break missingId;
      }

      id = R.id.tv_merchant_details_library_count;
      TextView tvMerchantDetailsLibraryCount = rootView.findViewById(id);
      if (tvMerchantDetailsLibraryCount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_details_name;
      TextView tvMerchantDetailsName = rootView.findViewById(id);
      if (tvMerchantDetailsName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_merchant_details_stock;
      TextView tvMerchantDetailsStock = rootView.findViewById(id);
      if (tvMerchantDetailsStock == null) {
        break missingId;
      }

      id = R.id.tv_merchant_details_store;
      TextView tvMerchantDetailsStore = rootView.findViewById(id);
      if (tvMerchantDetailsStore == null) {
        break missingId;
      }

      id = R.id.tv_merchant_details_title;
      TextView tvMerchantDetailsTitle = rootView.findViewById(id);
      if (tvMerchantDetailsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, for example
      // when bind is given the root of a different layout.
      return new ActivityMerchantDetailsBinding((RelativeLayout) rootView, flMerchantDetails,
          ivMerchantDetailsBack, llMerchantDetailsBottom, llMerchantDetailsHeader,
          rlMerchantDetailsBack, tvMerchantDetailsAgreement, tvMerchantDetailsAgreementCount,
          tvMerchantDetailsAssessment, tvMerchantDetailsLibraryCount, tvMerchantDetailsName,
          tvMerchantDetailsStock, tvMerchantDetailsStore, tvMerchantDetailsTitle);
    }
    // Reached only through a break. getResourceName turns the failing int ID into its
    // package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
