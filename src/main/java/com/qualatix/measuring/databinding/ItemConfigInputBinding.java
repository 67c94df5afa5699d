/*
 * Binds the item_config_input layout, a RelativeLayout root holding an EditText and a title
 * TextView. The inflate overloads funnel into bind, which resolves both children by id and throws
 * a NullPointerException naming the first id not found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemConfigInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The assignment from findViewById casts to EditText, so a non-EditText under et_value fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvItemTitle;

  private ItemConfigInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the call returns the inflated root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_config_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // et_value is checked before tv_item_title, so with both missing the message names et_value.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both children were found.
      return new ItemConfigInputBinding((RelativeLayout) rootView, etValue, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
