/*
 * Binds the activity_choose_car_merchant_item layout: a root LinearLayout holding a nested
 * LinearLayout and three text views. Callers either inflate the layout or pass an existing root to
 * bind. bind checks the four children in declaration order and builds the immutable holder, or
 * throws with the resource name of the first id it did not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityChooseCarMerchantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root. It is a separate view from the root LinearLayout,
   * which only getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvContractPackingLot;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemName;

  private ActivityChooseCarMerchantItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemName, @NonNull TextView tvContractPackingLot,
      @NonNull TextView tvGroupName, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llItemName = llItemName;
    this.tvContractPackingLot = tvContractPackingLot;
    this.tvGroupName = tvGroupName;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCarMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCarMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching happens through the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_choose_car_merchant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCarMerchantItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups stop at the first null, so views after a missing one are never searched for.
    missingId: {
      id = R.id.ll_item_name;
      LinearLayout llItemName = rootView.findViewById(id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.tv_contract_packing_lot;
      TextView tvContractPackingLot = rootView.findViewById(id);
      if (tvContractPackingLot == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ActivityChooseCarMerchantItemBinding((LinearLayout) rootView, llItemName,
          tvContractPackingLot, tvGroupName, tvItemName);
    }
    // id still holds the constant of the failed lookup. For example, if only tv_item_name is
    // absent, the three earlier checks pass and the message names tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
