/*
 * Binds the home social layout: a LinearLayout root with three child LinearLayouts for the license
 * change, monthly rental and onsite vehicle entries. inflate inflates the layout resource and
 * passes the root to bind. bind looks up the three children in that order and builds the binding
 * only when all three are found. The first missing id ends the search and is reported in a
 * NullPointerException by its resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutHomeSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeChangeLicense;

  @NonNull
  public final LinearLayout llHomeMonthRentalCar;

  @NonNull
  public final LinearLayout llHomeOnsiteVehicles;

  private LayoutHomeSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeChangeLicense, @NonNull LinearLayout llHomeMonthRentalCar,
      @NonNull LinearLayout llHomeOnsiteVehicles) {
    this.rootView = rootView;
    this.llHomeChangeLicense = llHomeChangeLicense;
    this.llHomeMonthRentalCar = llHomeMonthRentalCar;
    this.llHomeOnsiteVehicles = llHomeOnsiteVehicles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens through addView below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSocialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id set to the child that
    // was not found.
    missingId: {
      id = R.id.ll_home_change_license;
      LinearLayout llHomeChangeLicense = rootView.findViewById(id);
      if (llHomeChangeLicense == null) {
        break missingId;
      }

      id = R.id.ll_home_month_rental_car;
      LinearLayout llHomeMonthRentalCar = rootView.findViewById(id);
      if (llHomeMonthRentalCar == null) {
        break missingId;
      }

      // Reached only if the first two children were found; for example, if
      // ll_home_month_rental_car is missing, this lookup never runs and the error names that id.
      id = R.id.ll_home_onsite_vehicles;
      LinearLayout llHomeOnsiteVehicles = rootView.findViewById(id);
      if (llHomeOnsiteVehicles == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutHomeSocialBinding((LinearLayout) rootView, llHomeChangeLicense,
          llHomeMonthRentalCar, llHomeOnsiteVehicles);
    }
    // getResourceName turns the missing id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
