/*
 * Binds the row layout layout_onsite_social_vehicle_item: one RoundImageView and eight TextViews
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which resolves each
 * view by id in a fixed order and only then calls the private constructor, so every public field
 * of a returned binding is non-null. The fields are final, so a binding stays tied to the one view
 * tree it was made from, and a new tree needs a new bind call.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutOnsiteSocialVehicleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView rivItemSocialLogo;

  @NonNull
  public final TextView tvItemGenerateOrder;

  @NonNull
  public final TextView tvItemSocialChange;

  @NonNull
  public final TextView tvItemSocialCoupon;

  @NonNull
  public final TextView tvItemSocialDate;

  @NonNull
  public final TextView tvItemSocialId;

  @NonNull
  public final TextView tvItemSocialLicense;

  @NonNull
  public final TextView tvItemSocialOut;

  @NonNull
  public final TextView tvItemSocialTime;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private LayoutOnsiteSocialVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView rivItemSocialLogo, @NonNull TextView tvItemGenerateOrder,
      @NonNull TextView tvItemSocialChange, @NonNull TextView tvItemSocialCoupon,
      @NonNull TextView tvItemSocialDate, @NonNull TextView tvItemSocialId,
      @NonNull TextView tvItemSocialLicense, @NonNull TextView tvItemSocialOut,
      @NonNull TextView tvItemSocialTime) {
    this.rootView = rootView;
    this.rivItemSocialLogo = rivItemSocialLogo;
    this.tvItemGenerateOrder = tvItemGenerateOrder;
    this.tvItemSocialChange = tvItemSocialChange;
    this.tvItemSocialCoupon = tvItemSocialCoupon;
    this.tvItemSocialDate = tvItemSocialDate;
    this.tvItemSocialId = tvItemSocialId;
    this.tvItemSocialLicense = tvItemSocialLicense;
    this.tvItemSocialOut = tvItemSocialOut;
    this.tvItemSocialTime = tvItemSocialTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnsiteSocialVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no
    // LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnsiteSocialVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; addView below does the attaching instead.
    View root = inflater.inflate(R.layout.layout_onsite_social_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnsiteSocialVehicleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A missing view breaks out of this labeled block and skips the return, leaving id on the
    // lookup that failed. For example, if riv_item_social_logo and tv_item_generate_order are
    // found but tv_item_social_change is not, the checks stop there and the message names
    // tv_item_social_change even if later views are also absent.
    missingId: {
      id = R.id.riv_item_social_logo;
      RoundImageView rivItemSocialLogo = rootView.findViewById(id);
      if (rivItemSocialLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_generate_order;
      TextView tvItemGenerateOrder = rootView.findViewById(id);
      if (tvItemGenerateOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_social_change;
      TextView tvItemSocialChange = rootView.findViewById(id);
      if (tvItemSocialChange == null) {
        break missingId;
      }

      id = R.id.tv_item_social_coupon;
      TextView tvItemSocialCoupon = rootView.findViewById(id);
      if (tvItemSocialCoupon == null) {
        break missingId;
      }

      id = R.id.tv_item_social_date;
      TextView tvItemSocialDate = rootView.findViewById(id);
      if (tvItemSocialDate == null) {
        break missingId;
      }

      id = R.id.tv_item_social_id;
      TextView tvItemSocialId = rootView.findViewById(id);
      if (tvItemSocialId == null) {
        break missingId;
      }

      id = R.id.tv_item_social_license;
      TextView tvItemSocialLicense = rootView.findViewById(id);
      if (tvItemSocialLicense == null) {
        break missingId;
      }

      id = R.id.tv_item_social_out;
      TextView tvItemSocialOut = rootView.findViewById(id);
      if (tvItemSocialOut == null) {
        break missingId;
      }

      id = R.id.tv_item_social_time;
      TextView tvItemSocialTime = rootView.findViewById(id);
      if (tvItemSocialTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutOnsiteSocialVehicleItemBinding((RelativeLayout) rootView, rivItemSocialLogo,
          tvItemGenerateOrder, tvItemSocialChange, tvItemSocialCoupon, tvItemSocialDate,
          tvItemSocialId, tvItemSocialLicense, tvItemSocialOut, tvItemSocialTime);
    }
    // Reported as a NullPointerException carrying the full resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
