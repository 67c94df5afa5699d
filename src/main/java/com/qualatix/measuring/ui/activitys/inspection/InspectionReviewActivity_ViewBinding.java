/*
 * Binds InspectionReviewActivity's filter view, list and refresh layout from the layout root and
 * clears them again in unbind. No click listeners are installed, so unbind only drops references.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InspectionReviewFilterView;

public class InspectionReviewActivity_ViewBinding implements Unbinder {
  private InspectionReviewActivity target;

  public InspectionReviewActivity_ViewBinding(InspectionReviewActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReviewActivity_ViewBinding(InspectionReviewActivity target, View source) {
    this.target = target;

    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.filter_group, "field 'filterGroup'", InspectionReviewFilterView.class);
    // These two IDs come from com.xcxcar.pdi.R rather than the app's own R class, so the layout
    // must contain views with those IDs.
    target.rvList = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.rv_list, "field 'rvList'", LogTouchRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InspectionReviewActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterGroup = null;
    target.rvList = null;
    target.smartRefresh = null;
  }
}
