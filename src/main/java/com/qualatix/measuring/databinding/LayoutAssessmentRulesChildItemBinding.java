/*
 * Binds layout_assessment_rules_child_item, a LinearLayout root holding an image view and a title
 * text view. inflate inflates the layout and passes the root to bind. bind looks up the image
 * first and the title second. It returns a binding when both exist and otherwise throws
 * NullPointerException with the resource name of the first one missing.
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

public final class LayoutAssessmentRulesChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAssessmentChildRules;

  @NonNull
  public final TextView tvItemAssessmentRulesChildTitle;

  /**
   * Reached only from bind, once both child views are confirmed non-null.
   */
  private LayoutAssessmentRulesChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAssessmentChildRules,
      @NonNull TextView tvItemAssessmentRulesChildTitle) {
    this.rootView = rootView;
    this.ivItemAssessmentChildRules = ivItemAssessmentChildRules;
    this.tvItemAssessmentRulesChildTitle = tvItemAssessmentRulesChildTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentRulesChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentRulesChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the inflater's attach flag stays false, and addView
    // below attaches when asked. A null parent combined with attachToParent true fails at that
    // addView.
    View root = inflater.inflate(R.layout.layout_assessment_rules_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentRulesChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched, so a break leaves the failing one for the message
    // built after the block.
    missingId: {
      id = R.id.iv_item_assessment_child_rules;
      ImageView ivItemAssessmentChildRules = (ImageView) rootView.findViewById(id);
      if (ivItemAssessmentChildRules == null) {
        break missingId;
      }

      id = R.id.tv_item_assessment_rules_child_title;
      TextView tvItemAssessmentRulesChildTitle = (TextView) rootView.findViewById(id);
      if (tvItemAssessmentRulesChildTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutAssessmentRulesChildItemBinding((LinearLayout) rootView,
          ivItemAssessmentChildRules, tvItemAssessmentRulesChildTitle);
    }
    // Only reachable through a break, when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
