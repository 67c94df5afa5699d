/*
 * Finds the two views of RiskCheckPlanActivity by id and assigns them to its package-visible
 * fields, and unbind sets both to null. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. Unbinding clears the target first, so a second unbind
 * throws IllegalStateException.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class RiskCheckPlanActivity_ViewBinding implements Unbinder {
    private RiskCheckPlanActivity target;

    public RiskCheckPlanActivity_ViewBinding(RiskCheckPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RiskCheckPlanActivity_ViewBinding(RiskCheckPlanActivity target, View source) {
        this.target = target;

        // Each view is required: a missing id or wrong view type fails here instead of leaving a
        // null field.
        target.mRvRiskPlanList = Utils.findRequiredViewAsType(source, R.id.rv_risk_check_plan_list, "field 'mRvRiskPlanList'", RecyclerView.class);
        target.mSmartRefreshRiskPlanList = Utils.findRequiredViewAsType(source, R.id.smart_refresh_risk_check_plan_list, "field 'mSmartRefreshRiskPlanList'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RiskCheckPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRiskPlanList = null;
        target.mSmartRefreshRiskPlanList = null;
    }
}
