/*
 * Binds the customer insurance item layout, a round constraint root with four text views, to typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * text view by id and returns the holder only when all four are found. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class LayoutCustomerInsuranceItemViewBinding implements ViewBinding {
  /**
   * Typed as the round constraint layout, so getRoot returns that class directly.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvInsuranceAmount;

  @NonNull
  public final TextView tvInsuranceDuedate;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final TextView tvInsuranceSalesman;

  private LayoutCustomerInsuranceItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvInsuranceAmount, @NonNull TextView tvInsuranceDuedate,
      @NonNull TextView tvInsuranceName, @NonNull TextView tvInsuranceSalesman) {
    this.rootView = rootView;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceDuedate = tvInsuranceDuedate;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsuranceSalesman = tvInsuranceSalesman;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInsuranceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root without parent layout params, to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInsuranceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_customer_insurance_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInsuranceItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // All four ids here come from another package's generated R class rather than the one
      // imported by this file, so they must match ids declared in this layout or the lookup
      // returns null.
      id = com.xcxcar.pdi.R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = rootView.findViewById(id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_duedate;
      TextView tvInsuranceDuedate = rootView.findViewById(id);
      if (tvInsuranceDuedate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_name;
      TextView tvInsuranceName = rootView.findViewById(id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_salesman;
      TextView tvInsuranceSalesman = rootView.findViewById(id);
      if (tvInsuranceSalesman == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a round constraint layout.
      return new LayoutCustomerInsuranceItemViewBinding((RoundConstraintLayout) rootView,
          tvInsuranceAmount, tvInsuranceDuedate, tvInsuranceName, tvInsuranceSalesman);
    }
    // Reached only by a break; it reports the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
