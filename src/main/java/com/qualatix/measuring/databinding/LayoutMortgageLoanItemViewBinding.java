/*
 * Wraps one inflated mortgage loan item layout whose root is a RoundConstraintLayout. It exposes
 * two custom child views as fields: an InsuranceItemView and a CustomerBaseInfoView. Both inflate
 * overloads delegate to bind, which looks up the two children by id in a fixed order. If either
 * child is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CustomerBaseInfoView;
import com.qualatix.measuring.ui.views.InsuranceItemView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class LayoutMortgageLoanItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final InsuranceItemView businessInsCardview;

  @NonNull
  public final CustomerBaseInfoView incUser;

  private LayoutMortgageLoanItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull InsuranceItemView businessInsCardview, @NonNull CustomerBaseInfoView incUser) {
    this.rootView = rootView;
    this.businessInsCardview = businessInsCardview;
    this.incUser = incUser;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMortgageLoanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMortgageLoanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root, not the parent; with attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_mortgage_loan_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMortgageLoanItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when both children are missing the message names business_ins_cardview.
      id = R.id.business_ins_cardview;
      InsuranceItemView businessInsCardview = rootView.findViewById(id);
      if (businessInsCardview == null) {
        break missingId;
      }

      id = R.id.inc_user;
      CustomerBaseInfoView incUser = rootView.findViewById(id);
      if (incUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RoundConstraintLayout,
      // even after both lookups succeed.
      return new LayoutMortgageLoanItemViewBinding((RoundConstraintLayout) rootView,
          businessInsCardview, incUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
