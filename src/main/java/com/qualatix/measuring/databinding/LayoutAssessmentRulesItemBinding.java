/*
 * Binds layout_assessment_rules_item: a LinearLayout root containing an image view, a nested
 * LinearLayout, a title text view and a plain View. Control runs from inflate to bind to the
 * private constructor. bind checks the four IDs in field order and throws NullPointerException on
 * the first one it cannot find, so a binding exists only when all four views are present.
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
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutAssessmentRulesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAssessmentRules;

  @NonNull
  public final LinearLayout llItemAssessmentRules;

  @NonNull
  public final TextView tvItemAssessmentRulesTitle;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after all four views have been found.
   */
  private LayoutAssessmentRulesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAssessmentRules, @NonNull LinearLayout llItemAssessmentRules,
      @NonNull TextView tvItemAssessmentRulesTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemAssessmentRules = ivItemAssessmentRules;
    this.llItemAssessmentRules = llItemAssessmentRules;
    this.tvItemAssessmentRulesTitle = tvItemAssessmentRulesTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only shapes layout parameters and addView
    // does the attaching. Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_assessment_rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentRulesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the missing ID. When several views
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_item_assessment_rules;
      ImageView ivItemAssessmentRules = (ImageView) rootView.findViewById(id);
      if (ivItemAssessmentRules == null) {
        break missingId;
      }

      id = R.id.ll_item_assessment_rules;
      LinearLayout llItemAssessmentRules = (LinearLayout) rootView.findViewById(id);
      if (llItemAssessmentRules == null) {
        break missingId;
      }

      id = R.id.tv_item_assessment_rules_title;
      TextView tvItemAssessmentRulesTitle = (TextView) rootView.findViewById(id);
      if (tvItemAssessmentRulesTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Fetched without a cast, so any view type that carries view_line is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutAssessmentRulesItemBinding((LinearLayout) rootView, ivItemAssessmentRules,
          llItemAssessmentRules, tvItemAssessmentRulesTitle, viewLine);
    }
    // Only reachable through a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
