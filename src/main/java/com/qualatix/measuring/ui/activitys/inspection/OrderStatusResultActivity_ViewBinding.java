/*
 * Wires OrderStatusResultActivity to its layout. The constructor looks up three required TextViews
 * and three clickable views, storing the texts in the activity's fields and the clickable views
 * here. Every click goes to onViewClicked through a debouncing listener. unbind clears the
 * activity's fields and removes the listeners, and may run only once.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

/**
 * Binds the result texts and sends the clicks of both buttons and the back arrow to
 * onViewClicked(View). unbind() undoes it all.
 */
public class OrderStatusResultActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what marks the binding as cleared.
     */
    private OrderStatusResultActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View btnOrderOperateView;
    private View btnViewView;
    private View rlBackView;

    public OrderStatusResultActivity_ViewBinding(OrderStatusResultActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    public OrderStatusResultActivity_ViewBinding(final OrderStatusResultActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails at once with an exception that names the
        // field; views bound after the failing one stay unbound.
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvShowName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvShowName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_order_operate, "method 'onViewClicked'");
        btnOrderOperateView = view;
        // ButterKnife's debouncing listeners share one enabled flag, so a second tap on any of
        // these views before the main thread re-enables it is dropped, and a double tap cannot run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view, "method 'onViewClicked'");
        btnViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back arrow shares onViewClicked with both buttons; the view's id tells them apart
        // there.
        view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderStatusResultActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResult = null;
        target.tvInfo = null;
        target.tvShowName = null;

        // Removing the listeners drops the anonymous objects that hold target, so these views no
        // longer keep the activity.
        btnOrderOperateView.setOnClickListener(null);
        btnOrderOperateView = null;
        btnViewView.setOnClickListener(null);
        btnViewView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
