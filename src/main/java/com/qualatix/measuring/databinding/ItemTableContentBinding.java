/*
 * Wraps the item_table_content layout, whose root is a RelativeLayout. The inflate paths delegate
 * to bind, which checks four children in order (image, inner LinearLayout, content text, title
 * text) and passes them to the private constructor. The first child not found stops the process
 * with a NullPointerException naming its ID.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemTableContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemTable;

  @NonNull
  public final LinearLayout llItemTable;

  @NonNull
  public final TextView tvItemTableContent;

  @NonNull
  public final TextView tvItemTableTitle;

  private ItemTableContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemTable, @NonNull LinearLayout llItemTable,
      @NonNull TextView tvItemTableContent, @NonNull TextView tvItemTableTitle) {
    this.rootView = rootView;
    this.ivItemTable = ivItemTable;
    this.llItemTable = llItemTable;
    this.tvItemTableContent = tvItemTableContent;
    this.tvItemTableTitle = tvItemTableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the RelativeLayout root. A true attachToParent
    // then adds it to the parent, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.item_table_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the break below it leaves the right ID for the error. For
      // example, if only tv_item_table_title is missing, the first three lookups pass and the
      // message names tv_item_table_title.
      id = R.id.iv_item_table;
      ImageView ivItemTable = rootView.findViewById(R.id.iv_item_table);
      if (ivItemTable == null) {
        break missingId;
      }

      id = R.id.ll_item_table;
      LinearLayout llItemTable = rootView.findViewById(R.id.ll_item_table);
      if (llItemTable == null) {
        break missingId;
      }

      id = R.id.tv_item_table_content;
      TextView tvItemTableContent = rootView.findViewById(R.id.tv_item_table_content);
      if (tvItemTableContent == null) {
        break missingId;
      }

      id = R.id.tv_item_table_title;
      TextView tvItemTableTitle = rootView.findViewById(R.id.tv_item_table_title);
      if (tvItemTableTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once the four lookups
      // have passed.
      return new ItemTableContentBinding((RelativeLayout) rootView, ivItemTable, llItemTable,
          tvItemTableContent, tvItemTableTitle);
    }
    // The name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
