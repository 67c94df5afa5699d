/*
 * Gives typed access to the inspection order filter layout: the root, a VinLicenseFilterView and
 * three text views. The inflate methods inflate the layout and pass the root to bind. bind finds
 * each child by ID in order and throws on the first missing one, so a returned holder always has
 * all four children set.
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

public final class LayoutInspectionOrderFilterViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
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
  public final TextView tvInspectionType;

  private LayoutInspectionOrderFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull VinLicenseFilterView editFilter, @NonNull TextView tvBrand,
      @NonNull TextView tvCreateTime, @NonNull TextView tvInspectionType) {
    this.rootView = rootView;
    this.editFilter = editFilter;
    this.tvBrand = tvBrand;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectionType = tvInspectionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionOrderFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added afterwards when requested, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_inspection_order_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionOrderFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, and the ID that failed is still held
    // in id.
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

      // This ID comes from the R class of another package, unlike the other lookups. The layout
      // must carry that exact ID or bind throws.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another class.
      return new LayoutInspectionOrderFilterViewBinding((LinearLayout) rootView, editFilter,
          tvBrand, tvCreateTime, tvInspectionType);
    }
    // The message names the first ID not found, resolved to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
