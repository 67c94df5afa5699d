/*
 * Gives typed access to the ConstraintLayout-rooted item_order_detail layout: eight
 * AppCompatTextViews, a divider view and two Guidelines. Both inflate overloads route through
 * bind, which checks all eleven ids one after another. Only when all eleven are present does it
 * build the immutable binding. A layout missing any of them fails at bind time with a
 * NullPointerException naming the first absent id, not later when a field is used.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountDes;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout declares for this
   * id.
   */
  @NonNull
  public final View divider;

  /**
   * The two Guidelines are looked up like any other child, so removing either from the layout
   * makes bind throw even if no code reads these fields.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final AppCompatTextView standard;

  @NonNull
  public final AppCompatTextView standardTitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeDes;

  @NonNull
  public final AppCompatTextView timePeriod;

  @NonNull
  public final AppCompatTextView timeTitle;

  private ItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountDes,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull Guideline guideline03,
      @NonNull AppCompatTextView standard, @NonNull AppCompatTextView standardTitle,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView timeDes,
      @NonNull AppCompatTextView timePeriod, @NonNull AppCompatTextView timeTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDes = amountDes;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline03 = guideline03;
    this.standard = standard;
    this.standardTitle = standardTitle;
    this.time = time;
    this.timeDes = timeDes;
    this.timePeriod = timePeriod;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only; it is attached below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so the reported id is the earliest missing one. If both
    // amount_des and time_title are absent, the exception names amount_des and time_title is never
    // looked up.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_des;
      AppCompatTextView amountDes = rootView.findViewById(id);
      if (amountDes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_03;
      Guideline guideline03 = rootView.findViewById(id);
      if (guideline03 == null) {
        break missingId;
      }

      id = R.id.standard;
      AppCompatTextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_title;
      AppCompatTextView standardTitle = rootView.findViewById(id);
      if (standardTitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_des;
      AppCompatTextView timeDes = rootView.findViewById(id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.time_period;
      AppCompatTextView timePeriod = rootView.findViewById(id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.time_title;
      AppCompatTextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; a different root raises
      // ClassCastException after every lookup has already passed.
      return new ItemOrderDetailBinding((ConstraintLayout) rootView, amount, amountDes, divider,
          guideline, guideline03, standard, standardTitle, time, timeDes, timePeriod, timeTitle);
    }
    // The numeric id is turned into its package:type/entry name, giving a message such as "Missing
    // required view with ID: ...:id/amount_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
