/*
 * Binds the item_table_left layout, a LinearLayout root containing one TextView found by
 * tv_item_table_left. inflate delegates to bind, and bind throws a NullPointerException naming
 * that ID when the text view is absent.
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

public final class ItemTableLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTableLeft;

  private ItemTableLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTableLeft) {
    this.rootView = rootView;
    this.tvItemTableLeft = tvItemTableLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself, so the root carrying this ID would satisfy the
      // lookup.
      id = R.id.tv_item_table_left;
      TextView tvItemTableLeft = rootView.findViewById(R.id.tv_item_table_left);
      if (tvItemTableLeft == null) {
        break missingId;
      }

      return new ItemTableLeftBinding((LinearLayout) rootView, tvItemTableLeft);
    }
    // Only one ID is checked, so it is always the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
