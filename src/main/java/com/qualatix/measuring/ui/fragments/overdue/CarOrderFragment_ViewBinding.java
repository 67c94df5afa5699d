/*
 * Looks up the three views CarOrderFragment declares with @BindView in the given source view and
 * assigns them to its fields, failing if any is missing or of the wrong type.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class CarOrderFragment_ViewBinding implements Unbinder {
  private CarOrderFragment target;

  public CarOrderFragment_ViewBinding(CarOrderFragment target, View source) {
    this.target = target;

    target.mRvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'mRvCarList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlEtLayout = Utils.findRequiredViewAsType(source, R.id.rl_et_layout, "field 'mLlEtLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderFragment target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCarList = null;
    target.mRefreshLayout = null;
    // Only fields are nulled here, because none of these views had a listener attached.
    target.mLlEtLayout = null;
  }
}
