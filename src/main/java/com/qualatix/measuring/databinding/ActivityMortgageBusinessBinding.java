/*
 * Binds the mortgage business layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the root and delegates to bind. bind resolves nine child views in a fixed order and
 * stops at the first missing one. The private constructor only stores what bind found, so a
 * successfully built instance holds a non-null reference for every view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityMortgageBusinessBinding implements ViewBinding {
  /**
   * Root view, private so it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMortgageLoan;

  @NonNull
  public final ConstraintLayout clMortgageSeconds;

  @NonNull
  public final ImageView ivBluePoint;

  @NonNull
  public final ImageView ivOrangePoint;

  /**
   * Declared only as View, so bind accepts any view type under this ID; callers must cast to use
   * subclass methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvMortgageLoanNum;

  /**
   * Custom RoundTextView type; findViewById's generic return is cast to it, so a view of another
   * class under this ID causes a ClassCastException.
   */
  @NonNull
  public final RoundTextView tvMortgageLoanTotal;

  @NonNull
  public final TextView tvMortgageSecondsNum;

  @NonNull
  public final RoundTextView tvMortgageSecondsTotal;

  /**
   * Plain field-by-field copy; all null checking happens in bind before this runs.
   */
  private ActivityMortgageBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMortgageLoan, @NonNull ConstraintLayout clMortgageSeconds,
      @NonNull ImageView ivBluePoint, @NonNull ImageView ivOrangePoint, @NonNull View topLayout,
      @NonNull TextView tvMortgageLoanNum, @NonNull RoundTextView tvMortgageLoanTotal,
      @NonNull TextView tvMortgageSecondsNum, @NonNull RoundTextView tvMortgageSecondsTotal) {
    this.rootView = rootView;
    this.clMortgageLoan = clMortgageLoan;
    this.clMortgageSeconds = clMortgageSeconds;
    this.ivBluePoint = ivBluePoint;
    this.ivOrangePoint = ivOrangePoint;
    this.topLayout = topLayout;
    this.tvMortgageLoanNum = tvMortgageLoanNum;
    this.tvMortgageLoanTotal = tvMortgageLoanTotal;
    this.tvMortgageSecondsNum = tvMortgageSecondsNum;
    this.tvMortgageSecondsTotal = tvMortgageSecondsTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMortgageBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent is used only to create
    // its layout params.
    View root = inflater.inflate(R.layout.activity_mortgage_business, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageBusinessBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception below can report which ID failed.
    int id;
    // The first lookup that returns null breaks out of this block; later views are not looked up.
    missingId: {
      id = com.xcxcar.pdi.R.id.cl_mortgage_loan;
      ConstraintLayout clMortgageLoan = rootView.findViewById(id);
      if (clMortgageLoan == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.cl_mortgage_seconds;
      ConstraintLayout clMortgageSeconds = rootView.findViewById(id);
      if (clMortgageSeconds == null) {
        break missingId;
      }

      id = R.id.iv_blue_point;
      ImageView ivBluePoint = rootView.findViewById(id);
      if (ivBluePoint == null) {
        break missingId;
      }

      id = R.id.iv_orange_point;
      ImageView ivOrangePoint = rootView.findViewById(id);
      if (ivOrangePoint == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_loan_num;
      TextView tvMortgageLoanNum = rootView.findViewById(id);
      if (tvMortgageLoanNum == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_loan_total;
      RoundTextView tvMortgageLoanTotal = rootView.findViewById(id);
      if (tvMortgageLoanTotal == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_seconds_num;
      TextView tvMortgageSecondsNum = rootView.findViewById(id);
      if (tvMortgageSecondsNum == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_seconds_total;
      RoundTextView tvMortgageSecondsTotal = rootView.findViewById(id);
      if (tvMortgageSecondsTotal == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityMortgageBusinessBinding((LinearLayout) rootView, clMortgageLoan,
          clMortgageSeconds, ivBluePoint, ivOrangePoint, topLayout, tvMortgageLoanNum,
          tvMortgageLoanTotal, tvMortgageSecondsNum, tvMortgageSecondsTotal);
    }
    // getResourceName resolves the failing ID to its full name, e.g. package:id/entry, and the
    // message includes that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
