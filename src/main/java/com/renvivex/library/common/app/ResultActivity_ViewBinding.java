/*
 * Connects a ResultActivity to its layout: the constructor looks up eight views by id, stores them
 * in the activity's fields, and wires four of them to one shared click handler. unbind() reverses
 * this. The four clickable views are also kept here, because unbind() must detach their listeners
 * after it has already nulled the activity's fields.
 */
package com.renvivex.library.common.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivex.library.R;

public class ResultActivity_ViewBinding implements Unbinder {
    private ResultActivity target;

    private View viewIvResultInviteCoupon;
    private View viewIvResultWarranty;
    private View viewTvFirst;
    private View viewTvSecond;

    /**
     * Binds against the activity's window decor view, so the content view must already be set
     * before this runs, or the required lookups below fail.
     */
    public ResultActivity_ViewBinding(ResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResultActivity_ViewBinding(ResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source, quoting the description
        // string, so a layout that drops one of these ids fails here at creation rather than later
        // with a null field.
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResultContent = Utils.findRequiredViewAsType(source, R.id.tv_result_content, "field 'tvResultContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_result_invite_coupon, "field 'ivResultInviteCoupon' and method 'onViewClicked'");
        target.ivResultInviteCoupon = Utils.castView(view, R.id.iv_result_invite_coupon, "field 'ivResultInviteCoupon'", ImageView.class);
        viewIvResultInviteCoupon = view;
        // All four listeners forward to the single onViewClicked(View), so the activity tells them
        // apart by the clicked view's id; the debouncing base class drops a repeat click that
        // arrives before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_result_warranty_survey, "field 'ivResultWarranty' and method 'onViewClicked'");
        target.ivResultWarranty = Utils.castView(view, R.id.iv_result_warranty_survey, "field 'ivResultWarranty'", ImageView.class);
        viewIvResultWarranty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        viewTvFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
        target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        viewTvSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // trResult and tvResultContentTitle get no listener, so no extra reference is kept for
        // them and unbind() only nulls their activity fields.
        target.trResult = Utils.findRequiredViewAsType(source, R.id.tr_result, "field 'trResult'", TableRow.class);
        target.tvResultContentTitle = Utils.findRequiredViewAsType(source,R.id.tv_result_content_title,"field 'tvResultContentTitle'",TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing anything makes a second unbind() throw instead of
        // running the cleanup again.
        ResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivResult = null;
        target.tvResultContent = null;
        target.ivResultInviteCoupon = null;
        target.ivResultWarranty = null;
        target.tvFirst = null;
        target.tvSecond = null;
        target.trResult = null;
        target.tvResultContentTitle = null;

        // Listeners are detached through the retained references because the activity's fields are
        // already null; this also releases the anonymous listeners' hold on the activity.
        viewIvResultInviteCoupon.setOnClickListener(null);
        viewIvResultInviteCoupon = null;
        viewIvResultWarranty.setOnClickListener(null);
        viewIvResultWarranty = null;
        viewTvFirst.setOnClickListener(null);
        viewTvFirst = null;
        viewTvSecond.setOnClickListener(null);
        viewTvSecond = null;
    }
}
