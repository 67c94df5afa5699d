/*
 * Connects PayActivity's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. The
 * three clickable views get a debouncing listener that forwards to target.onClick, and they are
 * also kept in fields here. unbind reverses all of this once: it clears the fields, detaches the
 * listeners and drops the target, so a second call throws.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private PayActivity target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View btnCommitView;
    private View rvWechatView;
    private View rvAliView;

    public PayActivity_ViewBinding(PayActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // is of another type.
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        btnCommitView = view;
        // Clicks are debounced before reaching onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // tv_vin is looked up in com.xcxcar.pdi.R, the same class the field's annotation uses.
        target.mTvVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_vin, "field 'mTvVin'", TextView.class);
        target.mTvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'mTvLicense'", TextView.class);
        target.mInspectionType = Utils.findRequiredViewAsType(source, R.id.tv_inspection_type, "field 'mInspectionType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rv_wechat, "field 'mRvWechat' and method 'onClick'");
        target.mRvWechat = Utils.castView(view, R.id.rv_wechat, "field 'mRvWechat'", RelativeLayout.class);
        rvWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_ali, "field 'mRvAli' and method 'onClick'");
        target.mRvAli = Utils.castView(view, R.id.rv_ali, "field 'mRvAli'", RelativeLayout.class);
        rvAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
        target.mIvAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'mIvAli'", ImageView.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Throwing here makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPrice = null;
        target.mBtnCommit = null;
        target.mTvOrderNo = null;
        target.mTvCarName = null;
        target.mTvName = null;
        target.mTvVin = null;
        target.mTvLicense = null;
        target.mInspectionType = null;
        target.mRvWechat = null;
        target.mRvAli = null;
        target.mIvWechat = null;
        target.mIvAli = null;

        // Listeners are removed through the views kept here, because the activity's fields were
        // cleared above.
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        rvWechatView.setOnClickListener(null);
        rvWechatView = null;
        rvAliView.setOnClickListener(null);
        rvAliView = null;
    }
}
