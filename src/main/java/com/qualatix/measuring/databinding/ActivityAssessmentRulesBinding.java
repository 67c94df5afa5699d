/*
 * Collects the views of the assessment rules screen behind final fields: a LinearLayout root with
 * a MultiStateView, a SmartRefreshLayout, a RecyclerView and four text views. inflate builds the
 * tree and passes it to bind. bind searches the ids in declaration order and stops at the first
 * missing one with an exception naming it.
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

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAssessmentRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAssessmentRulesCycle;

  @NonNull
  public final TextView tvAssessmentRulesRecord;

  @NonNull
  public final TextView tvAssessmentRulesScore;

  @NonNull
  public final TextView tvAssessmentRulesTitle;

  private ActivityAssessmentRulesBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAssessmentRulesCycle,
      @NonNull TextView tvAssessmentRulesRecord, @NonNull TextView tvAssessmentRulesScore,
      @NonNull TextView tvAssessmentRulesTitle) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvAssessmentRulesCycle = tvAssessmentRulesCycle;
    this.tvAssessmentRulesRecord = tvAssessmentRulesRecord;
    this.tvAssessmentRulesScore = tvAssessmentRulesScore;
    this.tvAssessmentRulesTitle = tvAssessmentRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are dropped and the
    // caller sizes it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself for bind; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_assessment_rules, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each break exits with id holding the failed lookup; only a full pass reaches the return.
    missingId: {
      id = R.id.multiStateView;
      // findViewById's generic result is cast to MultiStateView on assignment, so an element of
      // another type under this id throws ClassCastException instead of reaching the null check.
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Same typed lookup: the element with this id must be a SmartRefreshLayout or the assignment
      // throws.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_assessment_rules_cycle;
      TextView tvAssessmentRulesCycle = rootView.findViewById(id);
      if (tvAssessmentRulesCycle == null) {
        break missingId;
      }

      id = R.id.tv_assessment_rules_record;
      TextView tvAssessmentRulesRecord = rootView.findViewById(id);
      if (tvAssessmentRulesRecord == null) {
        break missingId;
      }

      id = R.id.tv_assessment_rules_score;
      TextView tvAssessmentRulesScore = rootView.findViewById(id);
      if (tvAssessmentRulesScore == null) {
        break missingId;
      }

      id = R.id.tv_assessment_rules_title;
      TextView tvAssessmentRulesTitle = rootView.findViewById(id);
      if (tvAssessmentRulesTitle == null) {
        break missingId;
      }

      // The root cast comes last here, so a non-LinearLayout root throws ClassCastException only
      // after all seven lookups pass.
      return new ActivityAssessmentRulesBinding((LinearLayout) rootView, multiStateView, rcvList,
          refreshLayout, tvAssessmentRulesCycle, tvAssessmentRulesRecord, tvAssessmentRulesScore,
          tvAssessmentRulesTitle);
    }
    // Converts the failed id to its package:type/entry name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
