/*
 * Binds the item_bottom_custom layout, a ConstraintLayout root with an ImageView and a TextView.
 * bind takes the root itself as clItemBottom, then finds the image and the text by id. A missing
 * child stops the lookups and raises an exception naming its id; otherwise all four references go
 * into the binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemBottomCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clItemBottom;

  @NonNull
  public final ImageView ivChioce;

  @NonNull
  public final TextView tvText;

  private ItemBottomCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBottom, @NonNull ImageView ivChioce,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clItemBottom = clItemBottom;
    this.ivChioce = ivChioce;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, before any id is checked.
      ConstraintLayout clItemBottom = (ConstraintLayout) rootView;

      id = R.id.iv_chioce;
      ImageView ivChioce = rootView.findViewById(id);
      if (ivChioce == null) {
        break missingId;
      }

      // Searched only after iv_chioce was found, so the error names iv_chioce whenever both are
      // absent.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemBottomCustomBinding((ConstraintLayout) rootView, clItemBottom, ivChioce,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
