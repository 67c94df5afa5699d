/*
 * Binds the clue-entry picture layout, made of three round image views with matching label and
 * number text views plus a title, to typed fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and returns a holder only
 * when all ten are found. Otherwise it throws an exception naming the first missing id, so a
 * caller never sees a partly filled binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutClueEntryPictureMsgViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields are the children found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivDrivingLicense;

  @NonNull
  public final RoundImageView ivIdentityCard;

  @NonNull
  public final RoundImageView ivInsurancePolicy;

  @NonNull
  public final TextView tvDrivingLicense;

  @NonNull
  public final TextView tvDrivingLicenseNum;

  @NonNull
  public final TextView tvIdentityCard;

  @NonNull
  public final TextView tvIdentityCardNum;

  @NonNull
  public final TextView tvInsurancePolicy;

  @NonNull
  public final TextView tvInsurancePolicyNum;

  @NonNull
  public final TextView tvPicTitle;

  /**
   * Private, so bind is the only way an instance is made, and the non-null contract on every field
   * rests on its checks.
   */
  private LayoutClueEntryPictureMsgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivDrivingLicense, @NonNull RoundImageView ivIdentityCard,
      @NonNull RoundImageView ivInsurancePolicy, @NonNull TextView tvDrivingLicense,
      @NonNull TextView tvDrivingLicenseNum, @NonNull TextView tvIdentityCard,
      @NonNull TextView tvIdentityCardNum, @NonNull TextView tvInsurancePolicy,
      @NonNull TextView tvInsurancePolicyNum, @NonNull TextView tvPicTitle) {
    this.rootView = rootView;
    this.ivDrivingLicense = ivDrivingLicense;
    this.ivIdentityCard = ivIdentityCard;
    this.ivInsurancePolicy = ivInsurancePolicy;
    this.tvDrivingLicense = tvDrivingLicense;
    this.tvDrivingLicenseNum = tvDrivingLicenseNum;
    this.tvIdentityCard = tvIdentityCard;
    this.tvIdentityCardNum = tvIdentityCardNum;
    this.tvInsurancePolicy = tvInsurancePolicy;
    this.tvInsurancePolicyNum = tvInsurancePolicyNum;
    this.tvPicTitle = tvPicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueEntryPictureMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent-derived layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueEntryPictureMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and attachToParent is applied by
    // hand afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_clue_entry_picture_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueEntryPictureMsgViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // This id and the eight after it come from another package's generated R class, so each must
      // resolve to an id that actually exists in this layout, or the lookup returns null and bind
      // throws.
      id = com.xcxcar.pdi.R.id.iv_driving_license;
      RoundImageView ivDrivingLicense = rootView.findViewById(id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_identity_card;
      RoundImageView ivIdentityCard = rootView.findViewById(id);
      if (ivIdentityCard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_insurance_policy;
      RoundImageView ivInsurancePolicy = rootView.findViewById(id);
      if (ivInsurancePolicy == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_driving_license;
      TextView tvDrivingLicense = rootView.findViewById(id);
      if (tvDrivingLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_driving_license_num;
      TextView tvDrivingLicenseNum = rootView.findViewById(id);
      if (tvDrivingLicenseNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_identity_card;
      TextView tvIdentityCard = rootView.findViewById(id);
      if (tvIdentityCard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_identity_card_num;
      TextView tvIdentityCardNum = rootView.findViewById(id);
      if (tvIdentityCardNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_policy;
      TextView tvInsurancePolicy = rootView.findViewById(id);
      if (tvInsurancePolicy == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_policy_num;
      TextView tvInsurancePolicyNum = rootView.findViewById(id);
      if (tvInsurancePolicyNum == null) {
        break missingId;
      }

      // Unlike the lookups above, the title's id comes from this package's own R class.
      id = R.id.tv_pic_title;
      TextView tvPicTitle = rootView.findViewById(id);
      if (tvPicTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new LayoutClueEntryPictureMsgViewBinding((ConstraintLayout) rootView, ivDrivingLicense,
          ivIdentityCard, ivInsurancePolicy, tvDrivingLicense, tvDrivingLicenseNum, tvIdentityCard,
          tvIdentityCardNum, tvInsurancePolicy, tvInsurancePolicyNum, tvPicTitle);
    }
    // getResourceName gives the full name of the id that caused the break, so the message points
    // at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
