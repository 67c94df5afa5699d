/*
 * Gives typed access to the insurance customer manage item layout. It holds two InsuranceItemView
 * cards, a CustomerBaseInfoView and a salesman text view under a RoundConstraintLayout root. The
 * inflate methods inflate the layout and then call bind. bind looks up the four children in order
 * and builds the holder only when all are found; otherwise it throws with the first missing ID.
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
import com.qualatix.measuring.ui.views.CustomerBaseInfoView;
import com.qualatix.measuring.ui.views.InsuranceItemView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class LayoutInsuranceCustomerManageItemViewBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout because bind casts the root to it, so the layout root must be
   * of that class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This card and the one below share the InsuranceItemView type but are told apart only by their
   * IDs.
   */
  @NonNull
  public final InsuranceItemView businessInsCardview;

  @NonNull
  public final InsuranceItemView compulsoryInsCardview;

  @NonNull
  public final CustomerBaseInfoView incUser;

  @NonNull
  public final TextView tvSalesman;

  private LayoutInsuranceCustomerManageItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull InsuranceItemView businessInsCardview,
      @NonNull InsuranceItemView compulsoryInsCardview, @NonNull CustomerBaseInfoView incUser,
      @NonNull TextView tvSalesman) {
    this.rootView = rootView;
    this.businessInsCardview = businessInsCardview;
    this.compulsoryInsCardview = compulsoryInsCardview;
    this.incUser = incUser;
    this.tvSalesman = tvSalesman;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceCustomerManageItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceCustomerManageItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout itself; attaching, when requested,
    // happens by hand afterwards.
    View root = inflater.inflate(R.layout.layout_insurance_customer_manage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceCustomerManageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.business_ins_cardview;
      InsuranceItemView businessInsCardview = rootView.findViewById(id);
      if (businessInsCardview == null) {
        break missingId;
      }

      id = R.id.compulsory_ins_cardview;
      InsuranceItemView compulsoryInsCardview = rootView.findViewById(id);
      if (compulsoryInsCardview == null) {
        break missingId;
      }

      id = R.id.inc_user;
      CustomerBaseInfoView incUser = rootView.findViewById(id);
      if (incUser == null) {
        break missingId;
      }

      // Taken from the R class of another package, unlike the other IDs here; the layout must
      // carry that exact ID.
      id = com.xcxcar.pdi.R.id.tv_salesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root of any class other than
      // RoundConstraintLayout throws ClassCastException here.
      return new LayoutInsuranceCustomerManageItemViewBinding((RoundConstraintLayout) rootView,
          businessInsCardview, compulsoryInsCardview, incUser, tvSalesman);
    }
    // The message shows the missing ID by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
