/*
 * Binds the layout_cardview_insurance tree, a CardView root holding two InsuranceItemView widgets
 * and two text views in public final fields. Both inflate overloads finish in bind, which resolves
 * the four ids under the card in field order. bind builds the binding only when every id is found,
 * and otherwise names the first absent one in the exception it throws.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InsuranceItemView;

public final class LayoutCardviewInsuranceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final InsuranceItemView icvCommercialInsurance;

  @NonNull
  public final InsuranceItemView icvCompulsoryInsurance;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceSalesman;

  private LayoutCardviewInsuranceBinding(@NonNull CardView rootView,
      @NonNull InsuranceItemView icvCommercialInsurance,
      @NonNull InsuranceItemView icvCompulsoryInsurance, @NonNull TextView tvInsurance,
      @NonNull TextView tvInsuranceSalesman) {
    this.rootView = rootView;
    this.icvCommercialInsurance = icvCommercialInsurance;
    this.icvCompulsoryInsurance = icvCompulsoryInsurance;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceSalesman = tvInsuranceSalesman;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardviewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardviewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cardview_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardviewInsuranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.icv_commercial_insurance;
      // The assignment casts the found view to InsuranceItemView. A different view type under this
      // id throws ClassCastException rather than being reported as missing.
      InsuranceItemView icvCommercialInsurance = rootView.findViewById(id);
      if (icvCommercialInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.icv_compulsory_insurance;
      InsuranceItemView icvCompulsoryInsurance = rootView.findViewById(id);
      if (icvCompulsoryInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance;
      TextView tvInsurance = rootView.findViewById(id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_insurance_salesman;
      TextView tvInsuranceSalesman = rootView.findViewById(id);
      if (tvInsuranceSalesman == null) {
        break missingId;
      }

      // The root must be a CardView. This cast runs only after all four lookups succeed.
      return new LayoutCardviewInsuranceBinding((CardView) rootView, icvCommercialInsurance,
          icvCompulsoryInsurance, tvInsurance, tvInsuranceSalesman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both InsuranceItemViews present but tv_insurance absent, id holds tv_insurance
    // at the break. The message names it, and tv_insurance_salesman is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
