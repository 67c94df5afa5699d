/*
 * Binds the views of the activity_bill layout. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, then hands it to bind. bind looks up the back image, the tab
 * strip and the pager by ID and keeps them in final fields. Once bind returns, every field is
 * non-null, so callers can use them without checks. A missing view stops construction with an
 * exception instead.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillBack;

  @NonNull
  public final TabLayout tlBill;

  @NonNull
  public final ViewPager2 vpBill;

  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBillBack, @NonNull TabLayout tlBill,
      @NonNull ViewPager2 vpBill) {
    this.rootView = rootView;
    this.ivBillBack = ivBillBack;
    this.tlBill = tlBill;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params and the explicit
    // addView below does any attaching. Passing a null parent with attachToParent true therefore
    // fails on parent.addView.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id still
    // names the view that was not found, and the message below reports it.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_bill_back;
      AppCompatImageView ivBillBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBillBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tl_bill;
      TabLayout tlBill = (TabLayout) rootView.findViewById(id);
      if (tlBill == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.vp_bill;
      ViewPager2 vpBill = (ViewPager2) rootView.findViewById(id);
      if (vpBill == null) {
        break missingId;
      }

      return new ActivityBillBinding((LinearLayout) rootView, ivBillBack, tlBill, vpBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
