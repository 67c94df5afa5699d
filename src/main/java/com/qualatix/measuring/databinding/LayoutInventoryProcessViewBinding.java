/*
 * Binds the layout_inventory_process_view layout, whose root is a LinearLayout, to a
 * VinLicenseFilterViewV2 and a RecyclerView under the same edit_filter and rv_filter IDs that
 * LayoutInventoryFilterViewV2Binding uses. inflate builds the tree and passes it to bind, which
 * returns a new binding or throws naming the first missing ID.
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
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;

public final class LayoutInventoryProcessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VinLicenseFilterViewV2 editFilter;

  @NonNull
  public final RecyclerView rvFilter;

  private LayoutInventoryProcessViewBinding(@NonNull LinearLayout rootView,
      @NonNull VinLicenseFilterViewV2 editFilter, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.editFilter = editFilter;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryProcessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_inventory_process_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryProcessViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null, leaving id on that view, so a layout
    // missing both views reports edit_filter.
    missingId: {
      id = R.id.edit_filter;
      VinLicenseFilterViewV2 editFilter = rootView.findViewById(id);
      if (editFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      return new LayoutInventoryProcessViewBinding((LinearLayout) rootView, editFilter, rvFilter);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
