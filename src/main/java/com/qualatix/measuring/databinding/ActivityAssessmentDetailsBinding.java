/*
 * Binds the assessment details screen, a LinearLayout root holding a RecyclerView and eight text
 * views, into one object with a final field per view. inflate creates the tree and defers to bind.
 * bind casts the root first, then finds each child in a fixed order. It returns the binding only
 * when every lookup succeeds, and otherwise throws with the missing view's resource name.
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

public final class ActivityAssessmentDetailsBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so no
   * missing-view check covers it.
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * This class sets no adapter or layout manager; a RecyclerView shows no rows until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvAssessmentDetails;

  @NonNull
  public final TextView tvAssessmentDetailsDate;

  @NonNull
  public final TextView tvAssessmentDetailsName;

  @NonNull
  public final TextView tvAssessmentDetailsResult;

  @NonNull
  public final TextView tvAssessmentDetailsScore;

  @NonNull
  public final TextView tvAssessmentDetailsScoreAdd;

  @NonNull
  public final TextView tvAssessmentDetailsScoreAfter;

  @NonNull
  public final TextView tvAssessmentDetailsStore;

  @NonNull
  public final TextView tvAssessmentDetailsTitle;

  private ActivityAssessmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRoot, @NonNull RecyclerView rvAssessmentDetails,
      @NonNull TextView tvAssessmentDetailsDate, @NonNull TextView tvAssessmentDetailsName,
      @NonNull TextView tvAssessmentDetailsResult, @NonNull TextView tvAssessmentDetailsScore,
      @NonNull TextView tvAssessmentDetailsScoreAdd,
      @NonNull TextView tvAssessmentDetailsScoreAfter,
      @NonNull TextView tvAssessmentDetailsStore,
      @NonNull TextView tvAssessmentDetailsTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.rvAssessmentDetails = rvAssessmentDetails;
    this.tvAssessmentDetailsDate = tvAssessmentDetailsDate;
    this.tvAssessmentDetailsName = tvAssessmentDetailsName;
    this.tvAssessmentDetailsResult = tvAssessmentDetailsResult;
    this.tvAssessmentDetailsScore = tvAssessmentDetailsScore;
    this.tvAssessmentDetailsScoreAdd = tvAssessmentDetailsScoreAdd;
    this.tvAssessmentDetailsScoreAfter = tvAssessmentDetailsScoreAfter;
    this.tvAssessmentDetailsStore = tvAssessmentDetailsStore;
    this.tvAssessmentDetailsTitle = tvAssessmentDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater discards the root element's layout parameters, leaving
    // sizing to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_assessment_details, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-view failure leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all children are present.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // From here each lookup must succeed in order; the first null jumps past the return with id
      // naming the missing view.
      id = com.xcxcar.pdi.R.id.rv_assessment_details;
      RecyclerView rvAssessmentDetails = rootView.findViewById(id);
      if (rvAssessmentDetails == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_date;
      TextView tvAssessmentDetailsDate = rootView.findViewById(id);
      if (tvAssessmentDetailsDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_name;
      TextView tvAssessmentDetailsName = rootView.findViewById(id);
      if (tvAssessmentDetailsName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_result;
      TextView tvAssessmentDetailsResult = rootView.findViewById(id);
      if (tvAssessmentDetailsResult == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_score;
      TextView tvAssessmentDetailsScore = rootView.findViewById(id);
      if (tvAssessmentDetailsScore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_score_add;
      TextView tvAssessmentDetailsScoreAdd = rootView.findViewById(id);
      if (tvAssessmentDetailsScoreAdd == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_score_after;
      TextView tvAssessmentDetailsScoreAfter = rootView.findViewById(id);
      if (tvAssessmentDetailsScoreAfter == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_store;
      TextView tvAssessmentDetailsStore = rootView.findViewById(id);
      if (tvAssessmentDetailsStore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_details_title;
      TextView tvAssessmentDetailsTitle = rootView.findViewById(id);
      if (tvAssessmentDetailsTitle == null) {
        break missingId;
      }

      // The cast repeats the one made for rlRoot and so cannot fail at this point.
      return new ActivityAssessmentDetailsBinding((LinearLayout) rootView, rlRoot,
          rvAssessmentDetails, tvAssessmentDetailsDate, tvAssessmentDetailsName,
          tvAssessmentDetailsResult, tvAssessmentDetailsScore, tvAssessmentDetailsScoreAdd,
          tvAssessmentDetailsScoreAfter, tvAssessmentDetailsStore, tvAssessmentDetailsTitle);
    }
    // getResourceName turns the failed id into package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a view absent from the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
