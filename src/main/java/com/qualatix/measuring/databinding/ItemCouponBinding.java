/*
 * Binds the item_coupon layout, a ConstraintLayout root with an AppCompatRadioButton for selection
 * and four AppCompatTextViews. The text views hold the coupon's name, number, date range and
 * validity period. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the five children by id in a fixed order and throws a NullPointerException naming the first one
 * missing. Only after every child is found is the root cast and the binding built, so an instance
 * always has all five references set.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat class, so the assignment from findViewById throws ClassCastException if
   * the view under this id is not an AppCompatRadioButton or a subclass.
   */
  @NonNull
  public final AppCompatRadioButton rbCouponSelected;

  /**
   * The same AppCompat typing applies to all four text views: each id must resolve to an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCouponDateRange;

  @NonNull
  public final AppCompatTextView tvCouponName;

  @NonNull
  public final AppCompatTextView tvCouponNum;

  @NonNull
  public final AppCompatTextView tvCouponValidityPeriod;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbCouponSelected,
      @NonNull AppCompatTextView tvCouponDateRange, @NonNull AppCompatTextView tvCouponName,
      @NonNull AppCompatTextView tvCouponNum,
      @NonNull AppCompatTextView tvCouponValidityPeriod) {
    this.rootView = rootView;
    this.rbCouponSelected = rbCouponSelected;
    this.tvCouponDateRange = tvCouponDateRange;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponValidityPeriod = tvCouponValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so root layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, which bind needs. Attaching by hand
    // afterward requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is rb_coupon_selected, then date range, name, number and validity period.
    // With the radio button and the name both missing, the exception names rb_coupon_selected.
    missingId: {
      id = R.id.rb_coupon_selected;
      AppCompatRadioButton rbCouponSelected = rootView.findViewById(id);
      if (rbCouponSelected == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date_range;
      AppCompatTextView tvCouponDateRange = rootView.findViewById(id);
      if (tvCouponDateRange == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      AppCompatTextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      AppCompatTextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity_period;
      AppCompatTextView tvCouponValidityPeriod = rootView.findViewById(id);
      if (tvCouponValidityPeriod == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, and only once all five
      // children were resolved.
      return new ItemCouponBinding((ConstraintLayout) rootView, rbCouponSelected,
          tvCouponDateRange, tvCouponName, tvCouponNum, tvCouponValidityPeriod);
    }
    // Turns the id of the failed lookup into its package:type/name form so the message points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
