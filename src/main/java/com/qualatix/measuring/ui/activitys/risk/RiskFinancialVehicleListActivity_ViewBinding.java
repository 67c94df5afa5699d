/*
 * Butter Knife view binder. It finds the list, the refresh layout and the filter view by id under
 * a root view and assigns them to the activity's fields. unbind clears those fields again, and
 * calling it twice throws.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.RiskFinancialVehicleFilter;

public class RiskFinancialVehicleListActivity_ViewBinding implements Unbinder {
  private RiskFinancialVehicleListActivity target;

  public RiskFinancialVehicleListActivity_ViewBinding(RiskFinancialVehicleListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RiskFinancialVehicleListActivity_ViewBinding(RiskFinancialVehicleListActivity target,
      View source) {
    this.target = target;

    // Butter Knife throws here if the id is missing or the view has another type.
    target.mRvRiskFinancialVehicleList = Utils.findRequiredViewAsType(source, R.id.rv_risk_financial_vehicle_list, "field 'mRvRiskFinancialVehicleList'", LogTouchRecyclerView.class);
    target.mSrRiskFinancialVehicleList = Utils.findRequiredViewAsType(source, R.id.smart_refresh_risk_financial_vehicle_list, "field 'mSrRiskFinancialVehicleList'", SmartRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_risk_vehicle, "field 'filterView'", RiskFinancialVehicleFilter.class);
  }

  @Override
  public void unbind() {
    RiskFinancialVehicleListActivity target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRiskFinancialVehicleList = null;
    target.mSrRiskFinancialVehicleList = null;
    target.filterView = null;
  }
}
