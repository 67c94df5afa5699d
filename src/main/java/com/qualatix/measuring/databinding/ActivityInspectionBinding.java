/*
 * Binds the activity_inspection layout to typed fields for a tab strip, a top view, a next-step
 * TextView and a NoScrollViewPager from com.base.library. inflate builds the view tree and passes
 * its root to bind. bind treats the root LinearLayout itself as llRoot, without any lookup, then
 * checks the other four children in order. It throws on the first one that is absent, and
 * otherwise constructs the binding.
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

import com.base.library.views.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

/**
 * 鉴定
 */
public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both. Changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, so type-specific methods need a cast by the caller.
   */
  @NonNull
  public final View topLayout;

  /**
   * 下一步
   */
  @NonNull
  public final TextView tvInspectionNext;

  /**
   * NoScrollViewPager comes from com.base.library.views, and bind requires it under id vp_view.
   */
  @NonNull
  public final NoScrollViewPager vpView;

  private ActivityInspectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TabLayout tabLayout, @NonNull View topLayout, @NonNull TextView tvInspectionNext,
      @NonNull NoScrollViewPager vpView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvInspectionNext = tvInspectionNext;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root its layout params, while the later addView attaches it only when
   * attachToParent is true. A null parent with true fails there.
   */
  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than searched for, so llRoot can never be the missing view. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      // From here, each step records its id before looking up the view, so a break reports the
      // first absent child among the four that follow.
      id = com.xcxcar.pdi.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(com.xcxcar.pdi.R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_inspection_next;
      TextView tvInspectionNext = rootView.findViewById(R.id.tv_inspection_next);
      if (tvInspectionNext == null) {
        break missingId;
      }

      id = R.id.vp_view;
      NoScrollViewPager vpView = rootView.findViewById(R.id.vp_view);
      if (vpView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llRoot, which keeps the two fields
      // identical.
      return new ActivityInspectionBinding((LinearLayout) rootView, llRoot, tabLayout, topLayout,
          tvInspectionNext, vpView);
    }
    // If only vp_view is absent, the three earlier checks pass, id holds R.id.vp_view, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
