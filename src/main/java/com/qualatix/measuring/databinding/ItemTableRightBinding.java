/*
 * Binds the item_table_right layout, a LinearLayout root that holds a RecyclerView. inflate
 * creates the tree and hands the root to bind. bind resolves rv_item_table_right or throws a
 * NullPointerException naming it. Setting up the adapter and layout manager is left to the caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemTableRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemTableRight;

  private ItemTableRightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemTableRight) {
    this.rootView = rootView;
    this.rvItemTableRight = rvItemTableRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated LinearLayout, not the parent, is what bind casts.
    View root = inflater.inflate(R.layout.item_table_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list view is required; a layout without it cannot produce a binding.
      id = R.id.rv_item_table_right;
      RecyclerView rvItemTableRight = rootView.findViewById(R.id.rv_item_table_right);
      if (rvItemTableRight == null) {
        break missingId;
      }

      // The ClassCastException for a non-LinearLayout root comes only after the lookup succeeds.
      return new ItemTableRightBinding((LinearLayout) rootView, rvItemTableRight);
    }
    // Formats the failing ID as its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
