/*
 * Binds the customer follow-up item layout to typed fields: a round content container, a dotted
 * line view, a point image, a business row and five text views. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each of the nine children by id in a fixed
 * order. It returns a holder only when all are present and otherwise throws an exception naming
 * the first missing id. Every public field is therefore non-null on any instance.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.DottedLineView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class LayoutCustomerFollowUpItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A round constraint container nested inside the plain ConstraintLayout root. It is a separate
   * view from rootView, so layout or style changes to one do not affect the other.
   */
  @NonNull
  public final RoundConstraintLayout clFollowContent;

  /**
   * Typed as the project's DottedLineView, so the view declared under this id in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final DottedLineView ivDashedLine;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvFollowDate;

  @NonNull
  public final TextView tvFollowMsg;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvTransactionAmount;

  /**
   * Private, reached only from bind after all nine lookups have succeeded.
   */
  private LayoutCustomerFollowUpItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clFollowContent, @NonNull DottedLineView ivDashedLine,
      @NonNull ImageView ivPoint, @NonNull LinearLayout llBusiness,
      @NonNull TextView tvBusinessName, @NonNull TextView tvFollowDate,
      @NonNull TextView tvFollowMsg, @NonNull TextView tvFollowState,
      @NonNull TextView tvTransactionAmount) {
    this.rootView = rootView;
    this.clFollowContent = clFollowContent;
    this.ivDashedLine = ivDashedLine;
    this.ivPoint = ivPoint;
    this.llBusiness = llBusiness;
    this.tvBusinessName = tvBusinessName;
    this.tvFollowDate = tvFollowDate;
    this.tvFollowMsg = tvFollowMsg;
    this.tvFollowState = tvFollowState;
    this.tvTransactionAmount = tvTransactionAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerFollowUpItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerFollowUpItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at inflation. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_customer_follow_up_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerFollowUpItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If several ids are absent, only this
      // order decides which one the exception names: for example, if both this container and the
      // date text are missing, the container's id is reported.
      id = R.id.cl_follow_content;
      RoundConstraintLayout clFollowContent = rootView.findViewById(id);
      if (clFollowContent == null) {
        break missingId;
      }

      id = R.id.iv_dashed_line;
      DottedLineView ivDashedLine = rootView.findViewById(id);
      if (ivDashedLine == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      // The business row is bound as a container only; the business name text is looked up
      // separately, two steps below.
      id = R.id.ll_business;
      LinearLayout llBusiness = rootView.findViewById(id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = rootView.findViewById(id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_follow_date;
      TextView tvFollowDate = rootView.findViewById(id);
      if (tvFollowDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_msg;
      TextView tvFollowMsg = rootView.findViewById(id);
      if (tvFollowMsg == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = rootView.findViewById(id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = rootView.findViewById(id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutCustomerFollowUpItemViewBinding((ConstraintLayout) rootView, clFollowContent,
          ivDashedLine, ivPoint, llBusiness, tvBusinessName, tvFollowDate, tvFollowMsg,
          tvFollowState, tvTransactionAmount);
    }
    // getResourceName gives the readable name of the id that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
