/*
 * Binds the local auction list item layout, a smaller variant of the car list item with six child
 * views and no status labels. Callers inflate it through either overload, or call bind on a view
 * they already have. bind checks each required child by ID in turn and creates the binding only
 * when all exist. The root LinearLayout is stored twice, as rootView and as llCarDetail.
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
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentAuctionLocalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftFront45;

  /**
   * This is the root view itself: bind assigns the cast root here, so it matches getRoot().
   */
  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvVin;

  private FragmentAuctionLocalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftFront45, @NonNull LinearLayout llCarDetail,
      @NonNull TextView tvEdit, @NonNull TextView tvEntrust, @NonNull TextView tvReservePrice,
      @NonNull TextView tvShowName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.imgLeftFront45 = imgLeftFront45;
    this.llCarDetail = llCarDetail;
    this.tvEdit = tvEdit;
    this.tvEntrust = tvEntrust;
    this.tvReservePrice = tvReservePrice;
    this.tvShowName = tvShowName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionLocalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionLocalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflation never adds the view twice. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_auction_local_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionLocalListItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it names the view that was not found.
    int id;
    // A null result from any lookup breaks out of this block to the throw; only a full set of
    // views reaches the constructor call.
    missingId: {
      id = R.id.img_left_front_45;
      ImageView imgLeftFront45 = rootView.findViewById(id);
      if (imgLeftFront45 == null) {
        break missingId;
      }

      // llCarDetail is taken from the root, not from an ID, so it cannot be missing. A root of
      // another type throws ClassCastException here.
      LinearLayout llCarDetail = (LinearLayout) rootView;

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_entrust;
      TextView tvEntrust = rootView.findViewById(id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.id.tv_reserve_price;
      TextView tvReservePrice = rootView.findViewById(id);
      if (tvReservePrice == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new FragmentAuctionLocalListItemBinding((LinearLayout) rootView, imgLeftFront45,
          llCarDetail, tvEdit, tvEntrust, tvReservePrice, tvShowName, tvVin);
    }
    // For example, if tv_reserve_price is missing, the loop stops at that ID. Later IDs are not
    // checked, and the message names tv_reserve_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
