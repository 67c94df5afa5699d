/*
 * Wraps the activity_new_auction_car_photo layout so callers can reach its button, top area and
 * root without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child and throws if one is absent. The constructor only stores
 * what bind found.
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

public final class ActivityNewAuctionCarPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View topLayout;

  private ActivityNewAuctionCarPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btNext, @NonNull LinearLayout llRoot, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llRoot = llRoot;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAuctionCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAuctionCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and the view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_auction_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAuctionCarPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the return and falls
    // through to the error path.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      // llRoot is the root itself cast to LinearLayout, so it and getRoot return the same object.
      // A root of another type throws ClassCastException here, before top_layout is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityNewAuctionCarPhotoBinding((LinearLayout) rootView, btNext, llRoot,
          topLayout);
    }
    // This runs only after a break, and id holds the first lookup that failed: if bt_next is found
    // but top_layout is not, the message names top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
