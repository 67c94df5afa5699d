/*
 * Binds the layout_market_assessment_item layout, whose root is a LinearLayout, to two
 * LinearLayouts, a RecyclerView and four TextViews. The inflate overloads build the tree and pass
 * it to bind. bind resolves the seven children by ID in declaration order and builds the binding
 * only when all are found. If any lookup returns null, it throws a NullPointerException carrying
 * the resource name of the first missing ID. Each call returns a new binding that only holds
 * references to views in that one tree.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutMarketAssessmentItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind through a cast, so a root of another class throws
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMarketAssessmentRanking;

  @NonNull
  public final LinearLayout llItemMarketAssessmentRecord;

  @NonNull
  public final RecyclerView rvItemMarketAssessment;

  @NonNull
  public final TextView tvItemMarketAssessmentCycle;

  @NonNull
  public final TextView tvItemMarketAssessmentTimes;

  @NonNull
  public final TextView tvItemMarketAssessmentTitle;

  @NonNull
  public final TextView tvItemMarketAssessmentTotalScore;

  private LayoutMarketAssessmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMarketAssessmentRanking,
      @NonNull LinearLayout llItemMarketAssessmentRecord,
      @NonNull RecyclerView rvItemMarketAssessment, @NonNull TextView tvItemMarketAssessmentCycle,
      @NonNull TextView tvItemMarketAssessmentTimes, @NonNull TextView tvItemMarketAssessmentTitle,
      @NonNull TextView tvItemMarketAssessmentTotalScore) {
    this.rootView = rootView;
    this.llItemMarketAssessmentRanking = llItemMarketAssessmentRanking;
    this.llItemMarketAssessmentRecord = llItemMarketAssessmentRecord;
    this.rvItemMarketAssessment = rvItemMarketAssessment;
    this.tvItemMarketAssessmentCycle = tvItemMarketAssessmentCycle;
    this.tvItemMarketAssessmentTimes = tvItemMarketAssessmentTimes;
    this.tvItemMarketAssessmentTitle = tvItemMarketAssessmentTitle;
    this.tvItemMarketAssessmentTotalScore = tvItemMarketAssessmentTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, which
    // matters when the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the attachToParent flag alone decides attaching below; true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_market_assessment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketAssessmentItemBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block, skipping every later lookup. For
    // example, if tv_item_market_assessment_times is missing, the ranking and record layouts, the
    // RecyclerView and the cycle text are found first, id is set to the times ID, and the title
    // and total score are never searched.
    missingId: {
      id = R.id.ll_item_market_assessment_ranking;
      LinearLayout llItemMarketAssessmentRanking = rootView.findViewById(id);
      if (llItemMarketAssessmentRanking == null) {
        break missingId;
      }

      id = R.id.ll_item_market_assessment_record;
      LinearLayout llItemMarketAssessmentRecord = rootView.findViewById(id);
      if (llItemMarketAssessmentRecord == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken here; its adapter and layout manager are set
      // elsewhere.
      id = R.id.rv_item_market_assessment;
      RecyclerView rvItemMarketAssessment = rootView.findViewById(id);
      if (rvItemMarketAssessment == null) {
        break missingId;
      }

      id = R.id.tv_item_market_assessment_cycle;
      TextView tvItemMarketAssessmentCycle = rootView.findViewById(id);
      if (tvItemMarketAssessmentCycle == null) {
        break missingId;
      }

      id = R.id.tv_item_market_assessment_times;
      TextView tvItemMarketAssessmentTimes = rootView.findViewById(id);
      if (tvItemMarketAssessmentTimes == null) {
        break missingId;
      }

      id = R.id.tv_item_market_assessment_title;
      TextView tvItemMarketAssessmentTitle = rootView.findViewById(id);
      if (tvItemMarketAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_market_assessment_total_score;
      TextView tvItemMarketAssessmentTotalScore = rootView.findViewById(id);
      if (tvItemMarketAssessmentTotalScore == null) {
        break missingId;
      }

      return new LayoutMarketAssessmentItemBinding((LinearLayout) rootView,
          llItemMarketAssessmentRanking, llItemMarketAssessmentRecord, rvItemMarketAssessment,
          tvItemMarketAssessmentCycle, tvItemMarketAssessmentTimes, tvItemMarketAssessmentTitle,
          tvItemMarketAssessmentTotalScore);
    }
    // Runs only after a break, because the block's successful path always returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
