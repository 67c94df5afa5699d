/*
 * Wraps the insurance policy item layout, whose root is a single RoundImageView with no child
 * lookups. The inflate methods inflate the layout and then call bind, and bind only checks for
 * null before casting the root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutInsurancePolicyItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * Only the root is stored, since the layout has no children to look up.
   */
  private LayoutInsurancePolicyItemViewBinding(@NonNull RoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsurancePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsurancePolicyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_insurance_policy_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsurancePolicyItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind does. It reports the
    // parameter name rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must itself be a RoundImageView; any other view class throws
    // ClassCastException here.
    return new LayoutInsurancePolicyItemViewBinding((RoundImageView) rootView);
  }
}
