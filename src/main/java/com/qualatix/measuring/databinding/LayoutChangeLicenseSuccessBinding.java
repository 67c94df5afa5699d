/*
 * Binds the single text view of the license-change success layout. `inflate` builds the tree,
 * `bind` looks the text view up under the root, and the private constructor stores both in final
 * fields. `bind` throws a `NullPointerException` naming the id when the text view is missing. It
 * also requires the root to be a `LinearLayout`, since the root is cast to that type.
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

public final class LayoutChangeLicenseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeLicenseSuccess;

  private LayoutChangeLicenseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeLicenseSuccess) {
    this.rootView = rootView;
    this.tvChangeLicenseSuccess = tvChangeLicenseSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeLicenseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLicenseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root, not the parent, is what reaches `bind`. Adding
    // the view happens manually on the next step.
    View root = inflater.inflate(R.layout.layout_change_license_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeLicenseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With only one lookup, the label's sole job is to reach the error path with `id` set to
    // `tv_change_license_success`.
    missingId: {
      id = com.xcxcar.pdi.R.id.tv_change_license_success;
      TextView tvChangeLicenseSuccess = (TextView) rootView.findViewById(id);
      if (tvChangeLicenseSuccess == null) {
        break missingId;
      }

      return new LayoutChangeLicenseSuccessBinding((LinearLayout) rootView, tvChangeLicenseSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
