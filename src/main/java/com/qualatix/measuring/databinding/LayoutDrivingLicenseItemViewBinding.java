/*
 * Binds the driving license item layout: a FrameLayout root holding one RoundImageView for the
 * picture. inflate inflates the layout resource and delegates to bind. bind finds the image by id
 * and throws a NullPointerException naming the id if it is absent, so a returned binding always
 * has a non-null image.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutDrivingLicenseItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPicCustomer;

  private LayoutDrivingLicenseItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivPicCustomer) {
    this.rootView = rootView;
    this.ivPicCustomer = ivPicCustomer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrivingLicenseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrivingLicenseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added through addView below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_driving_license_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrivingLicenseItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the search, so a break leaves it holding the id that was not found for
    // the error message after the block.
    missingId: {
      id = R.id.iv_pic_customer;
      RoundImageView ivPicCustomer = rootView.findViewById(id);
      if (ivPicCustomer == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new LayoutDrivingLicenseItemViewBinding((FrameLayout) rootView, ivPicCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
