/*
 * Binds the new auction car edit layout: a scroll area, a next button and a top bar under a
 * LinearLayout root. inflate creates the root and hands it to bind. bind looks up three children,
 * takes llRoot directly from the root, and throws naming the first missing ID. Because llRoot is
 * the root itself, getRoot and llRoot return the same object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityNewAuctionCarEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this ID may be a TextView or any subclass.
   */
  @NonNull
  public final TextView btNext;

  /**
   * Same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final View topLayout;

  private ActivityNewAuctionCarEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btNext, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nsvScroll, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.llRoot = llRoot;
    this.nsvScroll = nsvScroll;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAuctionCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAuctionCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_new_auction_car_edit, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAuctionCarEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no null check and cannot be reported
      // missing; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = rootView.findViewById(id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as llRoot.
      return new ActivityNewAuctionCarEditBinding((LinearLayout) rootView, btNext, llRoot,
          nsvScroll, topLayout);
    }
    // id holds whichever of the three looked-up IDs failed; llRoot never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
