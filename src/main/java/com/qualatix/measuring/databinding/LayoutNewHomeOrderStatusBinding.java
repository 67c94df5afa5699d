/*
 * Wraps the home screen order status card, a CardView root containing a LinearLayout and a
 * RecyclerView. Both inflate overloads delegate to bind, which finds the two children by id in
 * order. The first one missing is named in a NullPointerException. The root is also exposed as
 * cvOrder.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutNewHomeOrderStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final LinearLayout llOrderAll;

  @NonNull
  public final RecyclerView rvOrderStatus;

  private LayoutNewHomeOrderStatusBinding(@NonNull CardView rootView, @NonNull CardView cvOrder,
      @NonNull LinearLayout llOrderAll, @NonNull RecyclerView rvOrderStatus) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.llOrderAll = llOrderAll;
    this.rvOrderStatus = rvOrderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_home_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cvOrder is the root cast, not looked up, so it is the object getRoot returns and cannot be
      // the missing view; a root of another type throws ClassCastException.
      CardView cvOrder = (CardView) rootView;

      id = R.id.ll_order_all;
      LinearLayout llOrderAll = rootView.findViewById(id);
      if (llOrderAll == null) {
        break missingId;
      }

      // Only checked after ll_order_all resolves, so if both are missing the message names
      // ll_order_all.
      id = R.id.rv_order_status;
      RecyclerView rvOrderStatus = rootView.findViewById(id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      return new LayoutNewHomeOrderStatusBinding((CardView) rootView, cvOrder, llOrderAll,
          rvOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
