/*
 * Binds the report statistics layout, giving typed access to its sliding tab strip, top layout and
 * view pager under a ConstraintLayout root. inflate inflates activity_report_statistics and passes
 * the result to bind. bind checks the three ids in order and throws with the missing id's name if
 * any lookup returns null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatix.measuring.R;

public final class ActivityReportStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout stlTab;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager vpStatistics;

  private ActivityReportStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout stlTab, @NonNull View topLayout, @NonNull ViewPager vpStatistics) {
    this.rootView = rootView;
    this.stlTab = stlTab;
    this.topLayout = topLayout;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added twice; addView below does the attach when asked.
    View root = inflater.inflate(R.layout.activity_report_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp_statistics;
      ViewPager vpStatistics = rootView.findViewById(id);
      if (vpStatistics == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReportStatisticsBinding((ConstraintLayout) rootView, stlTab, topLayout,
          vpStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
