/*
 * Binds the fragment_evaluate_comprehensive_assessment layout, a LinearLayout root holding an
 * InspectionEvaluateLevelView. bind takes llInspectionEvaluation to be the root itself and looks
 * up only the level view by id. getRoot and llInspectionEvaluation therefore return the same
 * object, and only one missing id can ever be reported.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InspectionEvaluateLevelView;

public final class FragmentEvaluateComprehensiveAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInspectionEvaluation;

  @NonNull
  public final InspectionEvaluateLevelView llInspectionEvaluationLevel;

  private FragmentEvaluateComprehensiveAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInspectionEvaluation,
      @NonNull InspectionEvaluateLevelView llInspectionEvaluationLevel) {
    this.rootView = rootView;
    this.llInspectionEvaluation = llInspectionEvaluation;
    this.llInspectionEvaluationLevel = llInspectionEvaluationLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateComprehensiveAssessmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateComprehensiveAssessmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The later addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluate_comprehensive_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateComprehensiveAssessmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is reused as this field instead of being looked up. This step cannot fail and
      // does not set id.
      LinearLayout llInspectionEvaluation = (LinearLayout) rootView;

      // The only id assigned before the break, so it is always the one named when the block is
      // exited.
      id = R.id.ll_inspection_evaluation_level;
      InspectionEvaluateLevelView llInspectionEvaluationLevel =
          (InspectionEvaluateLevelView) rootView.findViewById(id);
      if (llInspectionEvaluationLevel == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above, so both casts require the layout root to
      // be a LinearLayout.
      return new FragmentEvaluateComprehensiveAssessmentBinding((LinearLayout) rootView,
          llInspectionEvaluation, llInspectionEvaluationLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
