/*
 * Fills RiskManageTidyActivity's five view fields from one root view. It attaches debounced
 * listeners to the relevance and commit views; both call onViewClicked(View), which tells them
 * apart by id. Construction must follow setContentView. unbind() nulls the fields, detaches both
 * listeners and drops the binding's own references.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the tidy screen's transfer serial, remark, list and refresh views, and sends the clicks
 * of 关联 and 提交 to onViewClicked(View). unbind() undoes it all.
 */
public class RiskManageTidyActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; that null is what the guard in unbind() tests.
     */
    private RiskManageTidyActivity target;

    /**
     * Neither clickable view has an activity field, so they are kept here for unbind() to detach.
     */
    private View tvRelevanceView;
    private View btnCommitView;

    public RiskManageTidyActivity_ViewBinding(RiskManageTidyActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field or method when its id is
     * missing under source or the view has the wrong type.
     */
    public RiskManageTidyActivity_ViewBinding(final RiskManageTidyActivity target, View source) {
        this.target = target;

        View view;
        target.tvTransferSerial = Utils.findRequiredViewAsType(source, R.id.tv_transfer_serial, "field 'tvTransferSerial'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_relevance, "method 'onViewClicked'");
        tvRelevanceView = view;
        // Debounced: a second tap before the main thread re-enables clicks is dropped, so a double
        // tap does not send commit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RiskManageTidyActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not use these fields after unbind().
        target.tvTransferSerial = null;
        target.rvList = null;
        target.etRemarks = null;
        target.smartRefresh = null;
        target.llContent = null;

        // The listeners capture the activity, so they are removed to stop the views from keeping
        // it alive.
        tvRelevanceView.setOnClickListener(null);
        tvRelevanceView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
