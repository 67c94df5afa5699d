/*
 * Binds the layout_inventory_filter_view layout, whose root is a LinearLayout, to a
 * VinLicenseFilterView and four TextViews. The inflate overloads build the tree and pass it to
 * bind. bind resolves the five children by ID in a fixed order and returns a new binding only if
 * all are found; otherwise it throws naming the first absent ID.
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
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;

public final class LayoutInventoryFilterViewBinding implements ViewBinding {
  /**
   * bind fills this by casting the given view, so a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VinLicenseFilterView editFilter;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFragiLabel;

  @NonNull
  public final TextView tvShop;

  private LayoutInventoryFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull VinLicenseFilterView editFilter, @NonNull TextView tvBrand,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFragiLabel, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.editFilter = editFilter;
    this.tvBrand = tvBrand;
    this.tvCreateTime = tvCreateTime;
    this.tvFragiLabel = tvFragiLabel;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching happens only below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_inventory_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if
    // tv_fragi_label is absent, edit_filter, tv_brand and tv_create_time are found, id is set to
    // R.id.tv_fragi_label, the break fires, and tv_shop is never searched.
    missingId: {
      id = R.id.edit_filter;
      VinLicenseFilterView editFilter = rootView.findViewById(id);
      if (editFilter == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      // Unlike the other four, this ID is read from another package's R class.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_fragi_label;
      TextView tvFragiLabel = rootView.findViewById(id);
      if (tvFragiLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      return new LayoutInventoryFilterViewBinding((LinearLayout) rootView, editFilter, tvBrand,
          tvCreateTime, tvFragiLabel, tvShop);
    }
    // Builds the message from the resource name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
