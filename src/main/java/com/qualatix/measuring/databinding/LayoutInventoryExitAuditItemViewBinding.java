/*
 * Holds typed references to the views of one exit audit item layout: six ExitAuditMsgView rows, a
 * title container, a divider, a name text and two round buttons. The inflate overloads inflate
 * that layout and call bind; bind can also be called on a view that is already inflated. bind
 * finds the twelve child views by id in a fixed order. It returns a binding only when all twelve
 * exist, and otherwise throws at the first absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ExitAuditMsgView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutInventoryExitAuditItemViewBinding implements ViewBinding {
  /**
   * This is the top view returned by getRoot. bind casts the given root to ConstraintLayout, and
   * the cast is done only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is looked up by its own id, so it is a separate view inside
   * the root.
   */
  @NonNull
  public final ConstraintLayout clAudit;

  @NonNull
  public final ExitAuditMsgView eamvApplyTime;

  @NonNull
  public final ExitAuditMsgView eamvBackTime;

  @NonNull
  public final ExitAuditMsgView eamvMerchant;

  @NonNull
  public final ExitAuditMsgView eamvOutReason;

  @NonNull
  public final ExitAuditMsgView eamvRejustReason;

  @NonNull
  public final ExitAuditMsgView eamvVin;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCarShowname;

  @NonNull
  public final RoundTextView tvPass;

  @NonNull
  public final RoundTextView tvRejuest;

  /**
   * This is reachable only from bind, so every argument has already been checked for null.
   */
  private LayoutInventoryExitAuditItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudit, @NonNull ExitAuditMsgView eamvApplyTime,
      @NonNull ExitAuditMsgView eamvBackTime, @NonNull ExitAuditMsgView eamvMerchant,
      @NonNull ExitAuditMsgView eamvOutReason, @NonNull ExitAuditMsgView eamvRejustReason,
      @NonNull ExitAuditMsgView eamvVin, @NonNull View lineView1, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCarShowname, @NonNull RoundTextView tvPass,
      @NonNull RoundTextView tvRejuest) {
    this.rootView = rootView;
    this.clAudit = clAudit;
    this.eamvApplyTime = eamvApplyTime;
    this.eamvBackTime = eamvBackTime;
    this.eamvMerchant = eamvMerchant;
    this.eamvOutReason = eamvOutReason;
    this.eamvRejustReason = eamvRejustReason;
    this.eamvVin = eamvVin;
    this.lineView1 = lineView1;
    this.llTitle = llTitle;
    this.tvCarShowname = tvCarShowname;
    this.tvPass = tvPass;
    this.tvRejuest = tvRejuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryExitAuditItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, which leaves the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryExitAuditItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_inventory_exit_audit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryExitAuditItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if eamv_merchant, the fourth lookup, is missing, the three views already found are
    // dropped and the message names eamv_merchant.
    missingId: {
      id = R.id.cl_audit;
      ConstraintLayout clAudit = rootView.findViewById(id);
      if (clAudit == null) {
        break missingId;
      }

      id = R.id.eamv_apply_time;
      ExitAuditMsgView eamvApplyTime = rootView.findViewById(id);
      if (eamvApplyTime == null) {
        break missingId;
      }

      id = R.id.eamv_back_time;
      ExitAuditMsgView eamvBackTime = rootView.findViewById(id);
      if (eamvBackTime == null) {
        break missingId;
      }

      id = R.id.eamv_merchant;
      ExitAuditMsgView eamvMerchant = rootView.findViewById(id);
      if (eamvMerchant == null) {
        break missingId;
      }

      id = R.id.eamv_out_reason;
      ExitAuditMsgView eamvOutReason = rootView.findViewById(id);
      if (eamvOutReason == null) {
        break missingId;
      }

      id = R.id.eamv_rejust_reason;
      ExitAuditMsgView eamvRejustReason = rootView.findViewById(id);
      if (eamvRejustReason == null) {
        break missingId;
      }

      id = R.id.eamv_vin;
      ExitAuditMsgView eamvVin = rootView.findViewById(id);
      if (eamvVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      RoundTextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_rejuest;
      RoundTextView tvRejuest = rootView.findViewById(id);
      if (tvRejuest == null) {
        break missingId;
      }

      // Construction happens only when all twelve lookups found a view. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new LayoutInventoryExitAuditItemViewBinding((ConstraintLayout) rootView, clAudit,
          eamvApplyTime, eamvBackTime, eamvMerchant, eamvOutReason, eamvRejustReason, eamvVin,
          lineView1, llTitle, tvCarShowname, tvPass, tvRejuest);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so that the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
