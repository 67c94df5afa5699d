/*
 * Binds RiskAppearApplyListActivity's filterGroup field to the filter_group view, which must be a
 * RiskAppearApplyFilterView or binding throws. unbind clears that field and the stored target, and
 * a second call throws IllegalStateException.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.RiskAppearApplyFilterView;

public class RiskAppearApplyListActivity_ViewBinding implements Unbinder {
  private RiskAppearApplyListActivity target;

  public RiskAppearApplyListActivity_ViewBinding(RiskAppearApplyListActivity target) {
    // The decor view must already hold the content layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RiskAppearApplyListActivity_ViewBinding(RiskAppearApplyListActivity target, View source) {
    this.target = target;

    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterGroup'", RiskAppearApplyFilterView.class);
  }

  @Override
  public void unbind() {
    RiskAppearApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterGroup = null;
  }
}
