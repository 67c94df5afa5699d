/*
 * Binds the analysis header layout, a LinearLayout with one ImageView and one title TextView.
 * Inflation feeds bind, which resolves the two children by id in order, image first, and builds
 * the binding only when both are present; otherwise it throws with the missing id's name.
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

public final class ItemAnalysisTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTable;

  @NonNull
  public final TextView tvItemTableTitle;

  private ItemAnalysisTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemTable,
      @NonNull TextView tvItemTableTitle) {
    this.rootView = rootView;
    this.ivItemTable = ivItemTable;
    this.tvItemTableTitle = tvItemTableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analysis_top, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_table;
      ImageView ivItemTable = rootView.findViewById(id);
      if (ivItemTable == null) {
        break missingId;
      }

      // Checked only after the image lookup succeeded, so if both views are absent the error names
      // iv_item_table.
      id = R.id.tv_item_table_title;
      TextView tvItemTableTitle = rootView.findViewById(id);
      if (tvItemTableTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemAnalysisTopBinding((LinearLayout) rootView, ivItemTable, tvItemTableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
