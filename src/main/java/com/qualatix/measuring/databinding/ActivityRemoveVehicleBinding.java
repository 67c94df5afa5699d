/*
 * Gives typed access to the five children of the activity_remove_vehicle layout: a title TextView,
 * an ImageView, a RelativeLayout and two further TextViews. The inflate overloads create the tree
 * and then call bind, which can also bind an already inflated root. bind resolves each id in
 * sequence and constructs the binding only when none is missing. A missing view stops the sequence
 * and raises an exception with that id's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRemoveVehicleBinding implements ViewBinding {
  /**
   * Root of the layout, kept as the LinearLayout it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRemoveVehicleOnSite;

  @NonNull
  public final TextView tvRemoveVehicleReturn;

  /**
   * Private, so the only path to an instance is bind, which supplies non-null views checked one by
   * one.
   */
  private ActivityRemoveVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TitleText, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvRemoveVehicleOnSite, @NonNull TextView tvRemoveVehicleReturn) {
    this.rootView = rootView;
    this.TitleText = TitleText;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvRemoveVehicleOnSite = tvRemoveVehicleOnSite;
    this.tvRemoveVehicleReturn = tvRemoveVehicleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent false is accepted; the inflater then applies no parent
   * layout parameters to the root.
   */
  @NonNull
  public static ActivityRemoveVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go TitleText, iv_back, rl_top, then the two remove-vehicle text views; on the first
    // null, id still names that resource when control leaves the block.
    missingId: {
      id = R.id.TitleText;
      TextView TitleText = rootView.findViewById(id);
      if (TitleText == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_remove_vehicle_on_site;
      TextView tvRemoveVehicleOnSite = rootView.findViewById(id);
      if (tvRemoveVehicleOnSite == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_remove_vehicle_return;
      TextView tvRemoveVehicleReturn = rootView.findViewById(id);
      if (tvRemoveVehicleReturn == null) {
        break missingId;
      }

      // Reached only after all five views resolve; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRemoveVehicleBinding((LinearLayout) rootView, TitleText, ivBack, rlTop,
          tvRemoveVehicleOnSite, tvRemoveVehicleReturn);
    }
    // Converts the stored id to package:type/entry, so a layout without rl_top reports a name
    // ending in :id/rl_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
