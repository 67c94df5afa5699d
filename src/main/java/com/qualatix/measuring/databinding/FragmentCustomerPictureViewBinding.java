/*
 * Binds the views of the fragment_customer_picture_view layout to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each of the twelve children by id and builds the instance only if every
 * lookup succeeds; otherwise it throws an exception that names the first id it could not find. The
 * root must be a RoundLinearLayout, and the private constructor sets every field once.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

public final class FragmentCustomerPictureViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached through getRoot.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llDriving;

  @NonNull
  public final RoundLinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final NestedScrollView llPic;

  @NonNull
  public final RecyclerView rlDrivingLicense;

  @NonNull
  public final RecyclerView rlIdentityCard;

  @NonNull
  public final RecyclerView rlInsurancePolicy;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvInsurancePolicy;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the fields can hold
   * null.
   */
  private FragmentCustomerPictureViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llDriving, @NonNull RoundLinearLayout llEmptyView,
      @NonNull LinearLayout llIdcard, @NonNull LinearLayout llInsurance,
      @NonNull NestedScrollView llPic, @NonNull RecyclerView rlDrivingLicense,
      @NonNull RecyclerView rlIdentityCard, @NonNull RecyclerView rlInsurancePolicy,
      @NonNull TextView tvDrivingLicense, @NonNull TextView tvIdentityCard,
      @NonNull TextView tvInsurancePolicy, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llDriving = llDriving;
    this.llEmptyView = llEmptyView;
    this.llIdcard = llIdcard;
    this.llInsurance = llInsurance;
    this.llPic = llPic;
    this.rlDrivingLicense = rlDrivingLicense;
    this.rlIdentityCard = rlIdentityCard;
    this.rlInsurancePolicy = rlInsurancePolicy;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvIdentityCard = tvIdentityCard;
    this.tvInsurancePolicy = tvInsurancePolicy;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the view. Attaching is done explicitly below, so when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerPictureViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every id here comes from com.xcxcar.pdi.R except tv_tip, which comes from the app's own R
      // class. Lookups run in field order, so the first absent view decides the message: if both
      // ll_idcard and tv_tip are missing, only ll_idcard is reported.
      id = com.xcxcar.pdi.R.id.ll_driving;
      LinearLayout llDriving = (LinearLayout) rootView.findViewById(id);
      if (llDriving == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_empty_view;
      RoundLinearLayout llEmptyView = (RoundLinearLayout) rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_idcard;
      LinearLayout llIdcard = (LinearLayout) rootView.findViewById(id);
      if (llIdcard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_insurance;
      LinearLayout llInsurance = (LinearLayout) rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_pic;
      NestedScrollView llPic = (NestedScrollView) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_driving_license;
      RecyclerView rlDrivingLicense = (RecyclerView) rootView.findViewById(id);
      if (rlDrivingLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_identity_card;
      RecyclerView rlIdentityCard = (RecyclerView) rootView.findViewById(id);
      if (rlIdentityCard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rl_insurance_policy;
      RecyclerView rlInsurancePolicy = (RecyclerView) rootView.findViewById(id);
      if (rlInsurancePolicy == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_driving_license;
      TextView tvDrivingLicense = (TextView) rootView.findViewById(id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_identity_card;
      TextView tvIdentityCard = (TextView) rootView.findViewById(id);
      if (tvIdentityCard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_policy;
      TextView tvInsurancePolicy = (TextView) rootView.findViewById(id);
      if (tvInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root of any type other than RoundLinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentCustomerPictureViewBinding((RoundLinearLayout) rootView, llDriving,
          llEmptyView, llIdcard, llInsurance, llPic, rlDrivingLicense, rlIdentityCard,
          rlInsurancePolicy, tvDrivingLicense, tvIdentityCard, tvInsurancePolicy, tvTip);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, in
    // package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
