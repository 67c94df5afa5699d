/*
 * Binds the layout_inventory_filter_view_v2 layout, whose root is a LinearLayout, to a
 * VinLicenseFilterViewV2 and a RecyclerView. The inflate overloads build the tree and pass it to
 * bind, which finds both children by ID and returns a new binding, or throws naming the first ID
 * not found.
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

public final class LayoutInventoryFilterViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VinLicenseFilterViewV2 editFilter;

  @NonNull
  public final RecyclerView rvFilter;

  private LayoutInventoryFilterViewV2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutInventoryFilterViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryFilterViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation; true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_inventory_filter_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryFilterViewV2Binding bind(@NonNull View rootView) {
    int id;
    // The filter view is looked up first, so if both views are missing the message names
    // edit_filter; if only rv_filter is missing, id has moved on to it before the break.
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

      return new LayoutInventoryFilterViewV2Binding((LinearLayout) rootView, editFilter, rvFilter);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
