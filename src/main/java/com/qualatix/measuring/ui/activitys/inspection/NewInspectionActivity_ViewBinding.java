/*
 * Binds NewInspectionActivity's views. The constructor looks up the view pager, the next button,
 * the tab layout, the right-hand text and the root layout by id and stores them in the activity's
 * fields; unbind clears them again. The next button gets a debouncing click listener that calls
 * the activity's onClick. unbind may run once; a second call throws IllegalStateException.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.library.views.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public class NewInspectionActivity_ViewBinding implements Unbinder {
  private NewInspectionActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's field has
   * been nulled.
   */
  private View tvInspectionNextView;

  public NewInspectionActivity_ViewBinding(NewInspectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public NewInspectionActivity_ViewBinding(final NewInspectionActivity target, View source) {
    this.target = target;

    View view;
    target.mVpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_inspection_next, "field 'mTvInspectionNext' and method 'onClick'");
    target.mTvInspectionNext = Utils.castView(view, R.id.tv_inspection_next, "field 'mTvInspectionNext'", TextView.class);
    tvInspectionNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // This id comes from a different package's R class than the other lookups, so it must exist in
    // that resource set.
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpView = null;
    target.mTvInspectionNext = null;
    target.mTabLayout = null;
    target.mTvRightText = null;
    target.llRoot = null;

    // Removing the listener drops the reference to the activity that the anonymous listener
    // captured.
    tvInspectionNextView.setOnClickListener(null);
    tvInspectionNextView = null;
  }
}
