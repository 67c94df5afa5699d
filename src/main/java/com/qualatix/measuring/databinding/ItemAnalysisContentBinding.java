/*
 * Gives typed access to the views of the analysis-content row layout, a LinearLayout root with
 * five TextViews. Both inflate methods build the tree from the layout resource and hand its root
 * to bind, which looks up every child by id and either returns the finished binding or throws
 * naming the first id it could not find.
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

public final class ItemAnalysisContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAnalysisFour;

  @NonNull
  public final TextView tvItemAnalysisOne;

  @NonNull
  public final TextView tvItemAnalysisThree;

  @NonNull
  public final TextView tvItemAnalysisTitle;

  @NonNull
  public final TextView tvItemAnalysisTwo;

  private ItemAnalysisContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAnalysisFour, @NonNull TextView tvItemAnalysisOne,
      @NonNull TextView tvItemAnalysisThree, @NonNull TextView tvItemAnalysisTitle,
      @NonNull TextView tvItemAnalysisTwo) {
    this.rootView = rootView;
    this.tvItemAnalysisFour = tvItemAnalysisFour;
    this.tvItemAnalysisOne = tvItemAnalysisOne;
    this.tvItemAnalysisThree = tvItemAnalysisThree;
    this.tvItemAnalysisTitle = tvItemAnalysisTitle;
    this.tvItemAnalysisTwo = tvItemAnalysisTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout parameters of the parent's kind;
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_analysis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id holding exactly the absent
    // view's id; lookups run in the order written, so only the first missing one is reported.
    missingId: {
      id = R.id.tv_item_analysis_four;
      TextView tvItemAnalysisFour = rootView.findViewById(id);
      if (tvItemAnalysisFour == null) {
        break missingId;
      }

      id = R.id.tv_item_analysis_one;
      TextView tvItemAnalysisOne = rootView.findViewById(id);
      if (tvItemAnalysisOne == null) {
        break missingId;
      }

      id = R.id.tv_item_analysis_three;
      TextView tvItemAnalysisThree = rootView.findViewById(id);
      if (tvItemAnalysisThree == null) {
        break missingId;
      }

      id = R.id.tv_item_analysis_title;
      TextView tvItemAnalysisTitle = rootView.findViewById(id);
      if (tvItemAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_analysis_two;
      TextView tvItemAnalysisTwo = rootView.findViewById(id);
      if (tvItemAnalysisTwo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAnalysisContentBinding((LinearLayout) rootView, tvItemAnalysisFour,
          tvItemAnalysisOne, tvItemAnalysisThree, tvItemAnalysisTitle, tvItemAnalysisTwo);
    }
    // Resolves the number to its full name, so a missing title view yields a message ending in
    // com.qualatix.measuring:id/tv_item_analysis_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
