/*
 * Wraps one inflated mortgage seconds item layout with a RoundConstraintLayout root. It exposes a
 * customer info view, a status image and two text views as fields. Both inflate overloads end in
 * bind, which looks the four children up by id in order and stops at the first that is missing.
 * The salesman id comes from a different R class than the other three.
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
import com.qualatix.measuring.ui.views.CustomerBaseInfoView;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class LayoutMortgageSecondsItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CustomerBaseInfoView incUser;

  @NonNull
  public final ImageView ivExamineStatus;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvSecondsTime;

  private LayoutMortgageSecondsItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CustomerBaseInfoView incUser, @NonNull ImageView ivExamineStatus,
      @NonNull TextView tvSalesman, @NonNull TextView tvSecondsTime) {
    this.rootView = rootView;
    this.incUser = incUser;
    this.ivExamineStatus = ivExamineStatus;
    this.tvSalesman = tvSalesman;
    this.tvSecondsTime = tvSecondsTime;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMortgageSecondsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMortgageSecondsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root for bind; attachment happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mortgage_seconds_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMortgageSecondsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.inc_user;
      CustomerBaseInfoView incUser = rootView.findViewById(id);
      if (incUser == null) {
        break missingId;
      }

      id = R.id.iv_examine_status;
      ImageView ivExamineStatus = rootView.findViewById(id);
      if (ivExamineStatus == null) {
        break missingId;
      }

      // This id is taken from another package's R class, not com.qualatix.measuring.R. The inflated
      // layout must carry that exact id, or the lookup returns null and bind throws.
      id = com.xcxcar.pdi.R.id.tv_salesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      // Only reached after the salesman lookup succeeds, so a missing salesman view is always
      // reported ahead of this one.
      id = R.id.tv_seconds_time;
      TextView tvSecondsTime = rootView.findViewById(id);
      if (tvSecondsTime == null) {
        break missingId;
      }

      // Casting to RoundConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new LayoutMortgageSecondsItemViewBinding((RoundConstraintLayout) rootView, incUser,
          ivExamineStatus, tvSalesman, tvSecondsTime);
    }
    // id holds whichever lookup failed; for example, if inc_user and iv_examine_status resolve but
    // the salesman view does not, the message names that salesman id as resolved by these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
