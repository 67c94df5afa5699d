/*
 * Connects the activity_create_order layout to typed fields: a tab container, a material
 * TabLayout, a top view and a ViewPager under a LinearLayout root. inflate parses the layout and
 * calls bind, which finds the four children in turn and then builds the binding. A missing child
 * makes bind throw, so a returned binding always has all four views.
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

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TabLayout tabLayout, @NonNull View topLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the root detached, and the caller must add it to a hierarchy
    // later.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id pointing at the view that failed, for the error message after this
    // block.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tab_layout;
      // This id must hold a com.google.android.material TabLayout; any other class fails the
      // assignment.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, llTab, tabLayout, topLayout,
          viewPager);
    }
    // With ll_tab absent, the message names ll_tab and none of the later views, since the search
    // stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
