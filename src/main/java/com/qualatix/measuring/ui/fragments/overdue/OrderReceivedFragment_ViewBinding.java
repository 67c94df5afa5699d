/*
 * Binds the list, refresh layout and filter row of OrderReceivedFragment from a root view; each id
 * is required, so a layout missing one fails at binding time. unbind clears the same three fields
 * and throws if called a second time, because the first call nulls the target.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class OrderReceivedFragment_ViewBinding implements Unbinder {
  private OrderReceivedFragment target;

  public OrderReceivedFragment_ViewBinding(OrderReceivedFragment target, View source) {
    this.target = target;

    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlEtLayout = Utils.findRequiredViewAsType(source, R.id.rl_et_layout, "field 'mLlEtLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarList = null;
    target.mRefreshLayout = null;
    target.mLlEtLayout = null;
  }
}
