/*
 * Holds the views of the assessment-complete screen: a top layout and four text views under a
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind checks each
 * id in turn and either returns a populated instance or throws, naming the first missing view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityAssessmentCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so callers see only generic View methods whatever element the layout uses for
   * it.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvAssessmentCompleteAllScore;

  @NonNull
  public final TextView tvAssessmentCompleteBack;

  @NonNull
  public final TextView tvAssessmentCompleteScore;

  @NonNull
  public final TextView tvAssessmentCompleteStore;

  private ActivityAssessmentCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull View topLayout, @NonNull TextView tvAssessmentCompleteAllScore,
      @NonNull TextView tvAssessmentCompleteBack, @NonNull TextView tvAssessmentCompleteScore,
      @NonNull TextView tvAssessmentCompleteStore) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.tvAssessmentCompleteAllScore = tvAssessmentCompleteAllScore;
    this.tvAssessmentCompleteBack = tvAssessmentCompleteBack;
    this.tvAssessmentCompleteScore = tvAssessmentCompleteScore;
    this.tvAssessmentCompleteStore = tvAssessmentCompleteStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout parameters from the XML are dropped and
    // the caller sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_assessment_complete, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups are sequential; the first null breaks out with id still set, and later views are
    // never searched.
    missingId: {
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_complete_all_score;
      TextView tvAssessmentCompleteAllScore = rootView.findViewById(id);
      if (tvAssessmentCompleteAllScore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_complete_back;
      TextView tvAssessmentCompleteBack = rootView.findViewById(id);
      if (tvAssessmentCompleteBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_complete_score;
      TextView tvAssessmentCompleteScore = rootView.findViewById(id);
      if (tvAssessmentCompleteScore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_complete_store;
      TextView tvAssessmentCompleteStore = rootView.findViewById(id);
      if (tvAssessmentCompleteStore == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityAssessmentCompleteBinding((RelativeLayout) rootView, topLayout,
          tvAssessmentCompleteAllScore, tvAssessmentCompleteBack, tvAssessmentCompleteScore,
          tvAssessmentCompleteStore);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
