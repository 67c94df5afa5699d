/*
 * Gives typed access to the insurance filter layout: a VinLicenseFilterViewV2 plus brand, date and
 * merchant text views under a ConstraintLayout root. The inflate methods inflate the layout and
 * pass the root to bind. bind checks the four children in order and throws at the first one that
 * is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;

public final class LayoutInsuranceFilterViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VinLicenseFilterViewV2 editFilter;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMerchant;

  private LayoutInsuranceFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VinLicenseFilterViewV2 editFilter, @NonNull TextView tvBrand,
      @NonNull TextView tvDate, @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.editFilter = editFilter;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards if asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.layout_insurance_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block to the throw, with id left on that
    // lookup.
    missingId: {
      id = R.id.edit_filter;
      VinLicenseFilterViewV2 editFilter = rootView.findViewById(id);
      if (editFilter == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutInsuranceFilterViewBinding((ConstraintLayout) rootView, editFilter, tvBrand,
          tvDate, tvMerchant);
    }
    // Turns the missing numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
