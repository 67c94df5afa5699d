/*
 * Binds the customer-clue management item layout to typed fields, so callers reach its two
 * insurance cards, customer info view, divider and three text views without looking each one up.
 * Both inflate overloads inflate the layout and pass the root to bind, which resolves every child
 * by id and builds the holder. bind can also be called on a view inflated elsewhere. A missing
 * child stops construction with an exception naming its id, so every public field is non-null once
 * an instance exists.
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
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutClueCustomerManageItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout's round constraint
   * root type rather than a plain View.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final InsuranceItemView businessInsCardview;

  @NonNull
  public final InsuranceItemView compulsoryInsCardview;

  @NonNull
  public final CustomerBaseInfoView incUser;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RoundTextView tvApprovedoredit;

  @NonNull
  public final RoundTextView tvDelorreject;

  @NonNull
  public final TextView tvRejectReason;

  private LayoutClueCustomerManageItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull InsuranceItemView businessInsCardview,
      @NonNull InsuranceItemView compulsoryInsCardview, @NonNull CustomerBaseInfoView incUser,
      @NonNull View lineView2, @NonNull RoundTextView tvApprovedoredit,
      @NonNull RoundTextView tvDelorreject, @NonNull TextView tvRejectReason) {
    this.rootView = rootView;
    this.businessInsCardview = businessInsCardview;
    this.compulsoryInsCardview = compulsoryInsCardview;
    this.incUser = incUser;
    this.lineView2 = lineView2;
    this.tvApprovedoredit = tvApprovedoredit;
    this.tvDelorreject = tvDelorreject;
    this.tvRejectReason = tvRejectReason;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClueCustomerManageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClueCustomerManageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's layout params, and attachment is left to the
    // addView below. Passing true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.layout_clue_customer_manage_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClueCustomerManageItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById matches the root and any descendant, and lookups run in this fixed order, so
      // when several views are absent only the first one checked is reported.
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

      id = R.id.line_view_2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.tv_approvedoredit;
      RoundTextView tvApprovedoredit = rootView.findViewById(id);
      if (tvApprovedoredit == null) {
        break missingId;
      }

      id = R.id.tv_delorreject;
      RoundTextView tvDelorreject = rootView.findViewById(id);
      if (tvDelorreject == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's round constraint root; any other view type
      // throws ClassCastException, but only after all seven lookups succeed.
      return new LayoutClueCustomerManageItemViewBinding((RoundConstraintLayout) rootView,
          businessInsCardview, compulsoryInsCardview, incUser, lineView2, tvApprovedoredit,
          tvDelorreject, tvRejectReason);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
