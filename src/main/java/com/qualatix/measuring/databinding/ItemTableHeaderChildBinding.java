/*
 * Binds the item_table_header_child layout: a LinearLayout root with an image and a title text. It
 * uses the same iv_item_table and tv_item_table_title IDs as the table content layout, but
 * resolves them within this layout's own root. bind checks both and throws a NullPointerException
 * naming the first one missing.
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

public final class ItemTableHeaderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemTable;

  @NonNull
  public final TextView tvItemTableTitle;

  private ItemTableHeaderChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemTable, @NonNull TextView tvItemTableTitle) {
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
  public static ItemTableHeaderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableHeaderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives this layout's
    // root, even when a parent is given.
    View root = inflater.inflate(R.layout.item_table_header_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableHeaderChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the title, so if both are absent the error names
      // iv_item_table.
      id = R.id.iv_item_table;
      ImageView ivItemTable = rootView.findViewById(R.id.iv_item_table);
      if (ivItemTable == null) {
        break missingId;
      }

      id = R.id.tv_item_table_title;
      TextView tvItemTableTitle = rootView.findViewById(R.id.tv_item_table_title);
      if (tvItemTableTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ItemTableHeaderChildBinding((LinearLayout) rootView, ivItemTable, tvItemTableTitle);
    }
    // The message carries the full resource name of whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
