/*
 * Binds activity_risk_manage_tidy_item, a layout rooted in a LinearLayout that holds a
 * RecyclerView and a TextView. inflate creates the tree and delegates to bind, which finds both
 * children and returns them with the root, or throws a NullPointerException naming whichever one
 * is absent first.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRiskManageTidyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvName;

  private ActivityRiskManageTidyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvImages = rvImages;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskManageTidyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskManageTidyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached solely by the addView call,
    // which runs when attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_risk_manage_tidy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskManageTidyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_images;
      RecyclerView rvImages = (RecyclerView) rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout without a
      // check.
      return new ActivityRiskManageTidyItemBinding((LinearLayout) rootView, rvImages, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
