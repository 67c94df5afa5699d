/*
 * Looks up the activity's RecyclerView and SmartRefreshLayout by id and assigns them to its
 * fields, and unbind sets those fields back to null.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class MyMaintenanceListActivity_ViewBinding implements Unbinder {
  private MyMaintenanceListActivity target;

  public MyMaintenanceListActivity_ViewBinding(MyMaintenanceListActivity target) {
    // With no view given, the lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMaintenanceListActivity_ViewBinding(MyMaintenanceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing or its view has another
    // type, and the quoted field name appears in that error.
    target.mRvMaintenance = Utils.findRequiredViewAsType(source, R.id.rv_maintenance, "field 'mRvMaintenance'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMaintenanceListActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMaintenance = null;
    target.mRefreshLayout = null;
  }
}
