/*
 * Gives typed access to the insurance quote image item layout: a RoundImageView and a
 * RoundTextView inside a FrameLayout root. The inflate methods inflate the layout and hand the
 * root to bind. bind looks up both children in order and builds the holder only when both are
 * found, otherwise it throws naming the missing ID.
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
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutInsuranceQuoteImageItemViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPicCustomer;

  @NonNull
  public final RoundTextView tvRevise;

  private LayoutInsuranceQuoteImageItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivPicCustomer, @NonNull RoundTextView tvRevise) {
    this.rootView = rootView;
    this.ivPicCustomer = ivPicCustomer;
    this.tvRevise = tvRevise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceQuoteImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceQuoteImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout itself; attaching, when requested, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.layout_insurance_quote_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceQuoteImageItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that could not
    // be found.
    missingId: {
      id = R.id.iv_pic_customer;
      RoundImageView ivPicCustomer = rootView.findViewById(id);
      if (ivPicCustomer == null) {
        break missingId;
      }

      // Looked up only after the image view was found. If both are missing, the error reports the
      // image view's ID.
      id = R.id.tv_revise;
      RoundTextView tvRevise = rootView.findViewById(id);
      if (tvRevise == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new LayoutInsuranceQuoteImageItemViewBinding((FrameLayout) rootView, ivPicCustomer,
          tvRevise);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
