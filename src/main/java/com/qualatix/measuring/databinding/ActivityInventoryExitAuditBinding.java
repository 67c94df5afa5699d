/*
 * Binds the activity_inventory_exit_audit layout, a LinearLayout root holding a
 * NumberPagerSlidingTabStrip and a ViewPager, to typed fields. inflate creates the tree and
 * forwards it to bind. bind finds the tab strip first and then the pager, and throws a
 * NullPointerException naming whichever id is missing first.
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

public final class ActivityInventoryExitAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPagerSlidingTabStrip tabStrip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInventoryExitAuditBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInventoryExitAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryExitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_exit_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryExitAuditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids in this method come from another package's R class rather than the imported one.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityInventoryExitAuditBinding((LinearLayout) rootView, tabStrip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
