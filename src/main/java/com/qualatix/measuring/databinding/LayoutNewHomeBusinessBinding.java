/*
 * Wraps the home screen business card, a CardView root holding one RecyclerView. Both inflate
 * overloads pass the inflated root to bind, which finds the RecyclerView by id and builds the
 * object. If the RecyclerView is absent, bind throws a NullPointerException naming it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutNewHomeBusinessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final RecyclerView rvBusiness;

  private LayoutNewHomeBusinessBinding(@NonNull CardView rootView, @NonNull CardView cvOrder,
      @NonNull RecyclerView rvBusiness) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.rvBusiness = rvBusiness;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_home_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cvOrder is the root itself, cast rather than looked up, so it can never be reported
      // missing and it is the same object getRoot returns. A root that is not a CardView throws
      // ClassCastException here.
      CardView cvOrder = (CardView) rootView;

      id = R.id.rv_business;
      RecyclerView rvBusiness = rootView.findViewById(id);
      if (rvBusiness == null) {
        break missingId;
      }

      return new LayoutNewHomeBusinessBinding((CardView) rootView, cvOrder, rvBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
