/*
 * Binds the popup layout whose LinearLayout root holds a single TextView. inflate turns the layout
 * resource into a view tree, and bind checks that the one text view exists before wrapping it with
 * its root in an immutable binding.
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

public final class ItemAnalysisDataPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAnalysis;

  private ItemAnalysisDataPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAnalysis) {
    this.rootView = rootView;
    this.tvItemAnalysis = tvItemAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisDataPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisDataPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analysis_data_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisDataPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_analysis;
      // findViewById searches the root and all its descendants; a null result jumps out of the
      // block with id still set to tv_item_analysis.
      TextView tvItemAnalysis = rootView.findViewById(id);
      if (tvItemAnalysis == null) {
        break missingId;
      }

      return new ItemAnalysisDataPopBinding((LinearLayout) rootView, tvItemAnalysis);
    }
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
