/*
 * Binds the eight child views of the layout_inventory_exit_trip_item_view layout, whose root is a
 * RoundConstraintLayout, to typed final fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws with the first missing ID's resource name. The
 * binding only holds references, and each inflate or bind call returns a new instance.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ExitAuditMsgView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutInventoryExitTripItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ExitAuditMsgView eamvBackTime;

  @NonNull
  public final ExitAuditMsgView eamvMerchant;

  @NonNull
  public final ExitAuditMsgView eamvOutReason;

  @NonNull
  public final ExitAuditMsgView eamvVin;

  @NonNull
  public final ImageView ivTripStatus;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView tvCarShowname;

  @NonNull
  public final RoundTextView tvTripTimeTips;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutInventoryExitTripItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ExitAuditMsgView eamvBackTime, @NonNull ExitAuditMsgView eamvMerchant,
      @NonNull ExitAuditMsgView eamvOutReason, @NonNull ExitAuditMsgView eamvVin,
      @NonNull ImageView ivTripStatus, @NonNull View lineView1, @NonNull TextView tvCarShowname,
      @NonNull RoundTextView tvTripTimeTips) {
    this.rootView = rootView;
    this.eamvBackTime = eamvBackTime;
    this.eamvMerchant = eamvMerchant;
    this.eamvOutReason = eamvOutReason;
    this.eamvVin = eamvVin;
    this.ivTripStatus = ivTripStatus;
    this.lineView1 = lineView1;
    this.tvCarShowname = tvCarShowname;
    this.tvTripTimeTips = tvTripTimeTips;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryExitTripItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryExitTripItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater create LayoutParams from the parent
    // while attaching stays under this method's control; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_inventory_exit_trip_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryExitTripItemViewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // A null lookup breaks out of this labelled block, so reaching the return means all eight
    // views exist. For example, if eamv_out_reason is absent, the first two lookups succeed, id
    // becomes R.id.eamv_out_reason, the break fires, and eamv_vin and the later views are never
    // searched.
    missingId: {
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

      id = R.id.eamv_vin;
      ExitAuditMsgView eamvVin = rootView.findViewById(id);
      if (eamvVin == null) {
        break missingId;
      }

      id = R.id.iv_trip_status;
      ImageView ivTripStatus = rootView.findViewById(id);
      if (ivTripStatus == null) {
        break missingId;
      }

      // This ID and the next come from another package's R class instead of the app's imported R,
      // so these lookups use that class's ID values.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
        break missingId;
      }

      id = R.id.tv_trip_time_tips;
      RoundTextView tvTripTimeTips = rootView.findViewById(id);
      if (tvTripTimeTips == null) {
        break missingId;
      }

      return new LayoutInventoryExitTripItemViewBinding((RoundConstraintLayout) rootView,
          eamvBackTime, eamvMerchant, eamvOutReason, eamvVin, ivTripStatus, lineView1,
          tvCarShowname, tvTripTimeTips);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
