/*
 * Connects ReportStatisticsActivity's tab bar and pager fields to their views by id, using the
 * window's decor view when no root is given, and fails if either view is missing or of another
 * type. unbind nulls both fields and the target, and throws IllegalStateException if it is called
 * again.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatix.measuring.R;

public class ReportStatisticsActivity_ViewBinding implements Unbinder {
    private ReportStatisticsActivity target;

    public ReportStatisticsActivity_ViewBinding(ReportStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportStatisticsActivity_ViewBinding(ReportStatisticsActivity target, View source) {
        this.target = target;

        target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SlidingTabLayout.class);
        target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReportStatisticsActivity target = this.target;
        // The target is cleared before the fields, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlTab = null;
        target.vpStatistics = null;
    }
}
