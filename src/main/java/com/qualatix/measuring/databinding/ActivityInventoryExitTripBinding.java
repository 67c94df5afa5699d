/*
 * Gives typed access to the tab strip and ViewPager of the activity_inventory_exit_trip layout,
 * whose root is a LinearLayout. Either inflate overload inflates the layout and hands it to bind.
 * bind resolves both views by id and returns a holder only if both exist. Otherwise it throws a
 * NullPointerException carrying the full resource name of the missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip;

public final class ActivityInventoryExitTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInventoryExitTripBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPagerSlidingTabStrip tabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryExitTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryExitTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inventory_exit_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryExitTripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the tab strip is missing, the pager is never searched and the error names tab_strip.
      id = com.xcxcar.pdi.R.id.tab_strip;
      NumberPagerSlidingTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root class throws
      // ClassCastException.
      return new ActivityInventoryExitTripBinding((LinearLayout) rootView, tabStrip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
