/*
 * Binds InspectionActivity's pager, tab layout and two text views, and sends clicks on the next
 * button to its onClick; unbind clears the fields and the listener.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.library.views.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  /**
   * Kept so unbind can remove the click listener from the next button after the field is nulled.
   */
  private View view2131298315;

  public InspectionActivity_ViewBinding(InspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws here, naming the field in its message.
    target.mVpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mVpView'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_inspection_next, "field 'mTvInspectionNext' and method 'onClick'");
    target.mTvInspectionNext = Utils.castView(view, R.id.tv_inspection_next, "field 'mTvInspectionNext'", TextView.class);
    view2131298315 = view;
    // Clicks arriving before the listener's posted re-enable runs are ignored, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // This id is taken from com.xcxcar.pdi.R, not com.qualatix.measuring.R. The layout's TabLayout
    // must carry that id, or binding throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionActivity target = this.target;
    // Calling unbind again throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpView = null;
    target.mTvInspectionNext = null;
    target.mTabLayout = null;
    target.mTvRightText = null;

    // Detaches the listener so the button no longer calls into the activity.
    view2131298315.setOnClickListener(null);
    view2131298315 = null;
  }
}
