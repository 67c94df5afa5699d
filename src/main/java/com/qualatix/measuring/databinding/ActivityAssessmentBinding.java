/*
 * Wraps the assessment screen's layout in an object whose final fields hold each required child
 * view, so callers reach views without repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up every id in a fixed order and builds the instance only
 * when all are found. The root must be a RelativeLayout, and the first absent view stops binding
 * with an exception naming its resource.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityAssessmentBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; getRoot returns it, and rlRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAssessmentResult;

  @NonNull
  public final EditText etAssessmentScore;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llAssessmentCommit;

  /**
   * Not looked up by id: bind fills it by casting the root, so no id check guards it and it is
   * always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAssessment;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup, and callers get
   * only generic View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvAssessmentAdd;

  @NonNull
  public final TextView tvAssessmentCommit;

  @NonNull
  public final TextView tvAssessmentReduce;

  @NonNull
  public final TextView tvAssessmentScore;

  @NonNull
  public final TextView tvAssessmentScoreAdd;

  @NonNull
  public final TextView tvAssessmentStore;

  @NonNull
  public final TextView tvAssessmentTitle;

  private ActivityAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAssessmentResult, @NonNull EditText etAssessmentScore,
      @NonNull ImageView ivTest, @NonNull LinearLayout llAssessmentCommit,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvAssessment, @NonNull View topLayout,
      @NonNull TextView tvAssessmentAdd, @NonNull TextView tvAssessmentCommit,
      @NonNull TextView tvAssessmentReduce, @NonNull TextView tvAssessmentScore,
      @NonNull TextView tvAssessmentScoreAdd, @NonNull TextView tvAssessmentStore,
      @NonNull TextView tvAssessmentTitle) {
    this.rootView = rootView;
    this.etAssessmentResult = etAssessmentResult;
    this.etAssessmentScore = etAssessmentScore;
    this.ivTest = ivTest;
    this.llAssessmentCommit = llAssessmentCommit;
    this.rlRoot = rlRoot;
    this.rvAssessment = rvAssessment;
    this.topLayout = topLayout;
    this.tvAssessmentAdd = tvAssessmentAdd;
    this.tvAssessmentCommit = tvAssessmentCommit;
    this.tvAssessmentReduce = tvAssessmentReduce;
    this.tvAssessmentScore = tvAssessmentScore;
    this.tvAssessmentScoreAdd = tvAssessmentScoreAdd;
    this.tvAssessmentStore = tvAssessmentStore;
    this.tvAssessmentTitle = tvAssessmentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's own layout parameters, so the caller
    // sizes the view when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated from it; attachToRoot
    // stays false so inflate returns the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_assessment, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any break leaves this block with id still holding the lookup that failed; reaching the
    // return means every view was found.
    missingId: {
      // Lookups run in this order, so only the first absent view is reported and the ones after it
      // are never searched.
      id = com.xcxcar.pdi.R.id.et_assessment_result;
      EditText etAssessmentResult = rootView.findViewById(id);
      if (etAssessmentResult == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.et_assessment_score;
      EditText etAssessmentScore = rootView.findViewById(id);
      if (etAssessmentScore == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.ll_assessment_commit;
      LinearLayout llAssessmentCommit = rootView.findViewById(id);
      if (llAssessmentCommit == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout this cast throws ClassCastException, before the
      // remaining views are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = com.xcxcar.pdi.R.id.rv_assessment;
      RecyclerView rvAssessment = rootView.findViewById(id);
      if (rvAssessment == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_add;
      TextView tvAssessmentAdd = rootView.findViewById(id);
      if (tvAssessmentAdd == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_commit;
      TextView tvAssessmentCommit = rootView.findViewById(id);
      if (tvAssessmentCommit == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_reduce;
      TextView tvAssessmentReduce = rootView.findViewById(id);
      if (tvAssessmentReduce == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_score;
      TextView tvAssessmentScore = rootView.findViewById(id);
      if (tvAssessmentScore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_score_add;
      TextView tvAssessmentScoreAdd = rootView.findViewById(id);
      if (tvAssessmentScoreAdd == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_store;
      TextView tvAssessmentStore = rootView.findViewById(id);
      if (tvAssessmentStore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_assessment_title;
      TextView tvAssessmentTitle = rootView.findViewById(id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for rlRoot and so cannot fail here.
      return new ActivityAssessmentBinding((RelativeLayout) rootView, etAssessmentResult,
          etAssessmentScore, ivTest, llAssessmentCommit, rlRoot, rvAssessment, topLayout,
          tvAssessmentAdd, tvAssessmentCommit, tvAssessmentReduce, tvAssessmentScore,
          tvAssessmentScoreAdd, tvAssessmentStore, tvAssessmentTitle);
    }
    // getResourceName gives the failed id in package:type/entry form, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view is absent from the inflated layout, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
