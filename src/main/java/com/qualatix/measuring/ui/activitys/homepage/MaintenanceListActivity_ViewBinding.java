/*
 * Binds MaintenanceListActivity by finding the result list and the refresh layout under a root
 * view. The reorder button is stored on the activity and wired to its onClick through a debounced
 * listener. unbind clears the three fields, detaches the listener and drops the held button, and a
 * second call throws because the target is already null.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class MaintenanceListActivity_ViewBinding implements Unbinder {
  private MaintenanceListActivity target;

  private View view7f0900bd;

  @UiThread
  public MaintenanceListActivity_ViewBinding(MaintenanceListActivity target) {
    // Searches from the window's decor view, so this constructor needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceListActivity_ViewBinding(final MaintenanceListActivity target, View source) {
    this.target = target;

    View view;
    target.mRvMaintenance = Utils.findRequiredViewAsType(source, R.id.rv_maintenance, "field 'mRvMaintenance'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The button view is fetched once, cast to TextView for the activity field, and also kept here
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_againAddOrder, "field 'btAgainAddOrder' and method 'onClick'");
    target.btAgainAddOrder = Utils.castView(view, R.id.bt_againAddOrder, "field 'btAgainAddOrder'", TextView.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMaintenance = null;
    target.mRefreshLayout = null;
    target.btAgainAddOrder = null;

    // Removing the listener stops later clicks from reaching the released activity.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
