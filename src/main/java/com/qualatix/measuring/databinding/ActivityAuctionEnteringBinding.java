/*
 * Binds the nine required views of the auction entering layout to final fields: the license,
 * show-name and vin LinearLayout rows with their TextViews, the btn_back_list and btn_create_order
 * TextViews, and top_layout. inflate builds R.layout.activity_auction_entering and passes its root
 * to bind. bind checks each id in turn and constructs the object only when all are found;
 * otherwise it throws naming the first missing id. The root is cast to LinearLayout.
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

public final class ActivityAuctionEnteringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackList;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llShowName;

  @NonNull
  public final LinearLayout llVin;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvVin;

  /**
   * Private; bind calls it only after all nine lookups succeeded, so every NonNull field holds a
   * real view.
   */
  private ActivityAuctionEnteringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackList, @NonNull TextView btnCreateOrder,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llShowName,
      @NonNull LinearLayout llVin, @NonNull View topLayout, @NonNull TextView tvLicense,
      @NonNull TextView tvShowName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnBackList = btnBackList;
    this.btnCreateOrder = btnCreateOrder;
    this.llLicense = llLicense;
    this.llShowName = llShowName;
    this.llVin = llVin;
    this.topLayout = topLayout;
    this.tvLicense = tvLicense;
    this.tvShowName = tvShowName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and not attaching, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auction_entering, parent, false);
    // parent must be non-null when attachToParent is true; addView runs after inflation, so the
    // binding's root is the new view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionEnteringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // A failed lookup breaks here with id left at that view's id, so no later views are searched.
    missingId: {
      id = R.id.btn_back_list;
      TextView btnBackList = rootView.findViewById(id);
      if (btnBackList == null) {
        break missingId;
      }

      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_show_name;
      LinearLayout llShowName = rootView.findViewById(id);
      if (llShowName == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = rootView.findViewById(id);
      if (llVin == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      // tv_vin's id is read from another package's R class, not the imported one.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new ActivityAuctionEnteringBinding((LinearLayout) rootView, btnBackList, btnCreateOrder,
          llLicense, llShowName, llVin, topLayout, tvLicense, tvShowName, tvVin);
    }
    // For example, if ll_vin is absent, id is R.id.ll_vin and the message ends with its resource
    // name, id/ll_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
