/*
 * Binds the layout_market_assessment_type layout, whose root is a LinearLayout, to its type and
 * total-score TextViews. The inflate overloads build the tree and pass it to bind, which finds
 * both views by ID and returns a new binding, or throws naming the first missing ID.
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

public final class LayoutMarketAssessmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMarketAssessmentTotalScore;

  @NonNull
  public final TextView tvItemMarketAssessmentType;

  private LayoutMarketAssessmentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMarketAssessmentTotalScore,
      @NonNull TextView tvItemMarketAssessmentType) {
    this.rootView = rootView;
    this.tvItemMarketAssessmentTotalScore = tvItemMarketAssessmentTotalScore;
    this.tvItemMarketAssessmentType = tvItemMarketAssessmentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketAssessmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketAssessmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_market_assessment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketAssessmentTypeBinding bind(@NonNull View rootView) {
    int id;
    // The total score is looked up first, so when both views are absent the message names
    // tv_item_market_assessment_total_score rather than the type view.
    missingId: {
      // This is the same R.id entry that LayoutMarketAssessmentItemBinding looks up, and each
      // lookup searches only the tree it is given.
      id = R.id.tv_item_market_assessment_total_score;
      TextView tvItemMarketAssessmentTotalScore = rootView.findViewById(id);
      if (tvItemMarketAssessmentTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_item_market_assessment_type;
      TextView tvItemMarketAssessmentType = rootView.findViewById(id);
      if (tvItemMarketAssessmentType == null) {
        break missingId;
      }

      return new LayoutMarketAssessmentTypeBinding((LinearLayout) rootView,
          tvItemMarketAssessmentTotalScore, tvItemMarketAssessmentType);
    }
    // id still holds the failed lookup's ID, and getResourceName gives it a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
