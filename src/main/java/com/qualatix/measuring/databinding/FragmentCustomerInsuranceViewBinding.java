/*
 * Binds fragment_customer_insurance_view, a RoundFrameLayout root with ten required children.
 * These are a mortgage card with its text views, an insurance card view, an empty-state layout, an
 * insurance container and a tip label. bind checks each child in a fixed order and builds the
 * binding only when all ten are present. Callers receive fixed references to exactly these views
 * for as long as they keep the binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.InsuranceCardView;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

public final class FragmentCustomerInsuranceViewBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which returns it as a RoundFrameLayout.
   */
  private final RoundFrameLayout rootView;

  public final CardView cvMortgage;

  public final InsuranceCardView icvInsurance;

  /**
   * A required child like the others: bind fails if the layout lacks it, whether or not it is
   * shown at runtime.
   */
  public final RoundLinearLayout llEmptyView;

  public final LinearLayout llInsurance;

  public final TextView tvMortgage;

  public final TextView tvMortgageAmount;

  public final TextView tvMortgageComDue;

  public final TextView tvMortgageName;

  public final TextView tvMortgageSalesman;

  public final TextView tvTip;

  private FragmentCustomerInsuranceViewBinding(RoundFrameLayout rootView, CardView cvMortgage,
      InsuranceCardView icvInsurance, RoundLinearLayout llEmptyView, LinearLayout llInsurance,
      TextView tvMortgage, TextView tvMortgageAmount, TextView tvMortgageComDue,
      TextView tvMortgageName, TextView tvMortgageSalesman, TextView tvTip) {
    this.rootView = rootView;
    this.cvMortgage = cvMortgage;
    this.icvInsurance = icvInsurance;
    this.llEmptyView = llEmptyView;
    this.llInsurance = llInsurance;
    this.tvMortgage = tvMortgage;
    this.tvMortgageAmount = tvMortgageAmount;
    this.tvMortgageComDue = tvMortgageComDue;
    this.tvMortgageName = tvMortgageName;
    this.tvMortgageSalesman = tvMortgageSalesman;
    this.tvTip = tvTip;
  }

  @Override
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomerInsuranceViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerInsuranceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the view is added to parent afterwards only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_insurance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerInsuranceViewBinding bind(View rootView) {
    int id;
    // A chain of ten checks, one per field, each breaking out on null. id always holds the last ID
    // tried, so after a break it identifies exactly one missing view.
    missingId: {
      id = com.xcxcar.pdi.R.id.cv_mortgage;
      CardView cvMortgage = rootView.findViewById(id);
      if (cvMortgage == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.icv_insurance;
      InsuranceCardView icvInsurance = rootView.findViewById(id);
      if (icvInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_empty_view;
      RoundLinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_insurance;
      LinearLayout llInsurance = rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      // This lookup and tv_tip use the measuring package's R class; the other eight IDs use a
      // different R class, and each ID must be present in rootView's tree.
      id = R.id.tv_mortgage;
      TextView tvMortgage = rootView.findViewById(id);
      if (tvMortgage == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_amount;
      TextView tvMortgageAmount = rootView.findViewById(id);
      if (tvMortgageAmount == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_com_due;
      TextView tvMortgageComDue = rootView.findViewById(id);
      if (tvMortgageComDue == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_name;
      TextView tvMortgageName = rootView.findViewById(id);
      if (tvMortgageName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_mortgage_salesman;
      TextView tvMortgageSalesman = rootView.findViewById(id);
      if (tvMortgageSalesman == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached after all ten checks pass; the root cast to RoundFrameLayout is the last step
      // that can fail.
      return new FragmentCustomerInsuranceViewBinding((RoundFrameLayout) rootView, cvMortgage,
          icvInsurance, llEmptyView, llInsurance, tvMortgage, tvMortgageAmount, tvMortgageComDue,
          tvMortgageName, tvMortgageSalesman, tvTip);
    }
    // For example, if cv_mortgage and tv_tip are both absent, the first check breaks out, so the
    // message names cv_mortgage and tv_tip is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
