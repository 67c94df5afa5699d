/*
 * Binds ReportStatisticsFragment's RecyclerView field to the rv_report_statistics view by id, and
 * on unbind clears both the field and its own reference to the fragment.
 */
package com.qualatix.measuring.ui.fragments.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class ReportStatisticsFragment_ViewBinding implements Unbinder {
  private ReportStatisticsFragment target;

  public ReportStatisticsFragment_ViewBinding(ReportStatisticsFragment target, View source) {
    this.target = target;

    target.rvReportStatistics = Utils.findRequiredViewAsType(source, R.id.rv_report_statistics, "field 'rvReportStatistics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportStatisticsFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReportStatistics = null;
  }
}
