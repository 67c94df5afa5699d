/*
 * Gives typed access to the activity_coupon layout: a FrameLayout root holding a next button, a
 * RoundFrameLayout and a RecyclerView. inflate parses the layout and hands the tree to bind, which
 * finds the three children by id and builds the binding. A missing child makes bind throw instead
 * of returning, so every field is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCouponNext;

  @NonNull
  public final RoundFrameLayout fragmentCouponRoot;

  @NonNull
  public final RecyclerView rvCouponStep;

  private ActivityCouponBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCouponNext, @NonNull RoundFrameLayout fragmentCouponRoot,
      @NonNull RecyclerView rvCouponStep) {
    this.rootView = rootView;
    this.btnCouponNext = btnCouponNext;
    this.fragmentCouponRoot = fragmentCouponRoot;
    this.rvCouponStep = rvCouponStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each check breaks out of this block on null; falling off its end is impossible, since the
    // last statement returns.
    missingId: {
      id = R.id.btn_coupon_next;
      AppCompatButton btnCouponNext = rootView.findViewById(id);
      if (btnCouponNext == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_root;
      // The view under this id must be a RoundFrameLayout or a subclass, or the assignment throws
      // ClassCastException.
      RoundFrameLayout fragmentCouponRoot = rootView.findViewById(id);
      if (fragmentCouponRoot == null) {
        break missingId;
      }

      id = R.id.rv_coupon_step;
      RecyclerView rvCouponStep = rootView.findViewById(id);
      if (rvCouponStep == null) {
        break missingId;
      }

      // Succeeds only if the root element of activity_coupon is a FrameLayout.
      return new ActivityCouponBinding((FrameLayout) rootView, btnCouponNext, fragmentCouponRoot,
          rvCouponStep);
    }
    // For example, without rv_coupon_step the message reads "Missing required view with ID: "
    // followed by that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
