/*
 * Binds a filter option row: a LinearLayout root holding a selection ImageView and a content
 * TextView. inflate builds the tree from module_rcv_item_filter and passes it to bind. bind looks
 * up both children, icon first, and constructs the binding only when neither is missing.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleRcvItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterSel;

  @NonNull
  public final TextView tvFilterContent;

  /**
   * Only bind calls this, after both lookups, so neither view argument can be null.
   */
  private ModuleRcvItemFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterSel, @NonNull TextView tvFilterContent) {
    this.rootView = rootView;
    this.ivFilterSel = ivFilterSel;
    this.tvFilterContent = tvFilterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attaching turned off. The check below adds the
    // root itself and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_rcv_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_filter_sel;
      ImageView ivFilterSel = rootView.findViewById(id);
      if (ivFilterSel == null) {
        break missingId;
      }

      id = R.id.tv_filter_content;
      TextView tvFilterContent = rootView.findViewById(id);
      if (tvFilterContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after both children are found.
      return new ModuleRcvItemFilterBinding((LinearLayout) rootView, ivFilterSel, tvFilterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
