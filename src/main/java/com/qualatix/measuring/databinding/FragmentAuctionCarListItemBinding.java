/*
 * Binds the views of the auction car list item layout to typed fields, so callers can use them
 * without repeated ID lookups. Callers go through one of the inflate overloads or call bind on an
 * already inflated view, and each path ends in bind. bind looks up each required child by ID in a
 * fixed order and builds the instance only when every lookup succeeds. If a lookup fails, bind
 * throws and names the missing ID instead of returning a partly filled binding.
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

public final class FragmentAuctionCarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftFront45;

  /**
   * This field holds the root view itself, not a child, because bind casts the root to
   * LinearLayout rather than looking up an ID. As a result, llCarDetail and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvReservePrice;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvStatusDone;

  @NonNull
  public final TextView tvStatusRecall;

  @NonNull
  public final TextView tvStatusUnderway;

  @NonNull
  public final TextView tvStatusWait;

  @NonNull
  public final TextView tvVin;

  private FragmentAuctionCarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftFront45, @NonNull LinearLayout llCarDetail,
      @NonNull TextView tvEdit, @NonNull TextView tvEntrust, @NonNull TextView tvInspection,
      @NonNull TextView tvReservePrice, @NonNull TextView tvShowName,
      @NonNull TextView tvStatusDone, @NonNull TextView tvStatusRecall,
      @NonNull TextView tvStatusUnderway, @NonNull TextView tvStatusWait,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.imgLeftFront45 = imgLeftFront45;
    this.llCarDetail = llCarDetail;
    this.tvEdit = tvEdit;
    this.tvEntrust = tvEntrust;
    this.tvInspection = tvInspection;
    this.tvReservePrice = tvReservePrice;
    this.tvShowName = tvShowName;
    this.tvStatusDone = tvStatusDone;
    this.tvStatusRecall = tvStatusRecall;
    this.tvStatusUnderway = tvStatusUnderway;
    this.tvStatusWait = tvStatusWait;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when asked for, is done by addView
    // below. Passing parent here still lets inflation build layout params that suit it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_auction_car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that is now in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionCarListItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID tried, so after a break it is the ID of the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, which leaves only
    // the throw below. Reaching the return therefore means all required views were found.
    missingId: {
      id = R.id.img_left_front_45;
      ImageView imgLeftFront45 = rootView.findViewById(id);
      if (imgLeftFront45 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-ID error.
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

      id = R.id.tv_inspection;
      TextView tvInspection = rootView.findViewById(id);
      if (tvInspection == null) {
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

      id = R.id.tv_status_done;
      TextView tvStatusDone = rootView.findViewById(id);
      if (tvStatusDone == null) {
        break missingId;
      }

      id = R.id.tv_status_recall;
      TextView tvStatusRecall = rootView.findViewById(id);
      if (tvStatusRecall == null) {
        break missingId;
      }

      id = R.id.tv_status_underway;
      TextView tvStatusUnderway = rootView.findViewById(id);
      if (tvStatusUnderway == null) {
        break missingId;
      }

      id = R.id.tv_status_wait;
      TextView tvStatusWait = rootView.findViewById(id);
      if (tvStatusWait == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new FragmentAuctionCarListItemBinding((LinearLayout) rootView, imgLeftFront45,
          llCarDetail, tvEdit, tvEntrust, tvInspection, tvReservePrice, tvShowName, tvStatusDone,
          tvStatusRecall, tvStatusUnderway, tvStatusWait, tvVin);
    }
    // getResourceName turns the int into the "package:type/entry" form. For example, if
    // tv_inspection is absent, the loop breaks with id = R.id.tv_inspection, and the message ends
    // in "id/tv_inspection". Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
