/*
 * Connects DepartmentManageActivity's view fields to the views of a layout. The one-argument
 * constructor uses the activity window's decor view as the root. The two-argument constructor
 * looks up each id and assigns it with the expected type, failing if a view is absent or of
 * another type. unbind clears every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.qualatix.measuring.R;

public class DepartmentManageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on that.
     */
    private DepartmentManageActivity target;

    public DepartmentManageActivity_ViewBinding(DepartmentManageActivity target) {
        // Lookups run against the decor view, so the activity's content must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DepartmentManageActivity_ViewBinding(DepartmentManageActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the id is missing or the
        // view has the wrong type.
        target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SlidingTabLayout.class);
        target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", ViewPager.class);
        target.tvBusinessTotal = Utils.findRequiredViewAsType(source, R.id.tv_business_total, "field 'tvBusinessTotal'", TextView.class);
        target.tvStatisticsDay = Utils.findRequiredViewAsType(source, R.id.tv_statistics_day, "field 'tvStatisticsDay'", TextView.class);
        target.tvStatisticsPerson = Utils.findRequiredViewAsType(source, R.id.tv_statistics_person, "field 'tvStatisticsPerson'", TextView.class);
        target.tvStatisticsAverage = Utils.findRequiredViewAsType(source, R.id.tv_statistics_average, "field 'tvStatisticsAverage'", TextView.class);
        target.tvOrderWarehousingInspection = Utils.findRequiredViewAsType(source, R.id.tv_order_WarehousingInspection, "field 'tvOrderWarehousingInspection'", TextView.class);
        target.tvOrderCarCondition = Utils.findRequiredViewAsType(source, R.id.tv_order_CarCondition, "field 'tvOrderCarCondition'", TextView.class);
        target.tvOrderFINANCEINSPECTION = Utils.findRequiredViewAsType(source, R.id.tv_order_FINANCE_INSPECTION, "field 'tvOrderFINANCEINSPECTION'", TextView.class);
        target.tvOrderVEHICLEAUCTION = Utils.findRequiredViewAsType(source, R.id.tv_order_VEHICLE_AUCTION, "field 'tvOrderVEHICLEAUCTION'", TextView.class);
        target.llChioceUser = Utils.findRequiredViewAsType(source, R.id.ll_chioce_user, "field 'llChioceUser'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        DepartmentManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.stlTab = null;
        target.vpStatistics = null;
        target.tvBusinessTotal = null;
        target.tvStatisticsDay = null;
        target.tvStatisticsPerson = null;
        target.tvStatisticsAverage = null;
        target.tvOrderWarehousingInspection = null;
        target.tvOrderCarCondition = null;
        target.tvOrderFINANCEINSPECTION = null;
        target.tvOrderVEHICLEAUCTION = null;
        target.llChioceUser = null;
        target.tvUserName = null;
    }
}
