/*
 * Binds the item_coupon_step layout, whose root is a RoundLinearLayout from the app's own views
 * package, holding an AppCompatImageView icon and an AppCompatTextView label. The root is exposed
 * twice: as getRoot and as the rootCouponStep field. The inflate overloads end in bind, which
 * looks up the icon and the text by id. bind throws a NullPointerException naming the first
 * missing one.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

public final class ItemCouponStepBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCouponStepIcon;

  /**
   * Same object as the root, assigned by a cast in bind rather than an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final RoundLinearLayout rootCouponStep;

  @NonNull
  public final AppCompatTextView tvCouponStepText;

  private ItemCouponStepBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatImageView ivCouponStepIcon, @NonNull RoundLinearLayout rootCouponStep,
      @NonNull AppCompatTextView tvCouponStepText) {
    this.rootView = rootView;
    this.ivCouponStepIcon = ivCouponStepIcon;
    this.rootCouponStep = rootCouponStep;
    this.tvCouponStepText = tvCouponStepText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false. Adding it manually afterward needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked first, then the text. With both missing, the message names
    // iv_coupon_step_icon.
    missingId: {
      id = R.id.iv_coupon_step_icon;
      AppCompatImageView ivCouponStepIcon = rootView.findViewById(id);
      if (ivCouponStepIcon == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a RoundLinearLayout therefore
      // throws ClassCastException before a missing tv_coupon_step_text could be reported.
      RoundLinearLayout rootCouponStep = (RoundLinearLayout) rootView;

      id = R.id.tv_coupon_step_text;
      AppCompatTextView tvCouponStepText = rootView.findViewById(id);
      if (tvCouponStepText == null) {
        break missingId;
      }

      return new ItemCouponStepBinding((RoundLinearLayout) rootView, ivCouponStepIcon,
          rootCouponStep, tvCouponStepText);
    }
    // Converts the id of whichever lookup failed into its package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
