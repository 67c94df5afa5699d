/*
 * Connects InspectionOrderInfoActivity's view fields and its onViewClicked handler to the views of
 * a layout, and undoes the connection in unbind. The one-argument constructor searches the
 * activity window's decor view. Every lookup uses ButterKnife's required helpers, which fail when
 * an id is missing or the view has the wrong type. The four clickable views are also kept in their
 * own fields so that unbind can remove their listeners. unbind may be called only once.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class InspectionOrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call detects this and throws.
     */
    private InspectionOrderInfoActivity target;

    /**
     * These four fields hold, in declaration order, the tv_pay, tv_inspection, tv_order_operate
     * and tv_cancel views whose listeners unbind must clear.
     */
    private View view7f0908fc;

    private View view7f090809;

    private View view7f0908e8;

    private View view7f090746;

    /**
     * Binds against the whole window content, so every id must exist somewhere in the activity's
     * layout.
     */
    public InspectionOrderInfoActivity_ViewBinding(InspectionOrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Plain fields are looked up and cast in one step. Each clickable view is found, cast, stored
     * and given a listener in that order, so the same instance serves as both field and click
     * target.
     */
    public InspectionOrderInfoActivity_ViewBinding(final InspectionOrderInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvInspectionType = Utils.findRequiredViewAsType(source, R.id.tv_inspection_type, "field 'tvInspectionType'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
        target.tvCreatTime = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_create_time, "field 'tvCreatTime'", TextView.class);
        target.llCreatTime = Utils.findRequiredViewAsType(source, R.id.ll_creat_time, "field 'llCreatTime'", LinearLayout.class);
        target.tvPayFee = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
        target.llPayFee = Utils.findRequiredViewAsType(source, R.id.ll_pay_fee, "field 'llPayFee'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.llClient = Utils.findRequiredViewAsType(source, R.id.ll_client, "field 'llClient'", LinearLayout.class);
        target.rlClient = Utils.findRequiredViewAsType(source, R.id.rl_client, "field 'rlClient'", RelativeLayout.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
        target.tvVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.llVin = Utils.findRequiredViewAsType(source, R.id.ll_vin, "field 'llVin'", LinearLayout.class);
        target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tvLicense'", TextView.class);
        target.llLicense = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
        // The error text names both the field and the method, because a missing tv_pay would break
        // both bindings.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view7f0908fc = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one is
        // handled. onViewClicked applies its own fast-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inspection, "field 'tvInspection' and method 'onViewClicked'");
        target.tvInspection = Utils.castView(view, R.id.tv_inspection, "field 'tvInspection'", TextView.class);
        view7f090809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_operate, "field 'tvOrderOperate' and method 'onViewClicked'");
        target.tvOrderOperate = Utils.castView(view, R.id.tv_order_operate, "field 'tvOrderOperate'", TextView.class);
        view7f0908e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, com.xcxcar.pdi.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f090746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llContent is bound last but is required like the others. The activity hides and shows it
        // to wrap the whole detail content.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InspectionOrderInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInspectionType = null;
        target.tvOrderStatus = null;
        target.tvOrderNo = null;
        target.llOrderNo = null;
        target.tvUpdateTime = null;
        target.llUpdateTime = null;
        target.tvCreatTime = null;
        target.llCreatTime = null;
        target.tvPayFee = null;
        target.llPayFee = null;
        target.tvName = null;
        target.llName = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.llClient = null;
        target.rlClient = null;
        target.tvCarInfo = null;
        target.llCarInfo = null;
        target.tvVin = null;
        target.llVin = null;
        target.tvLicense = null;
        target.llLicense = null;
        target.llCar = null;
        target.rlCar = null;
        target.tvPay = null;
        target.tvInspection = null;
        target.tvOrderOperate = null;
        target.tvCancel = null;
        target.llContent = null;

        // Each stored click view has its listener removed before the field is dropped, so a view
        // that lives on cannot call back into the activity.
        view7f0908fc.setOnClickListener(null);
        view7f0908fc = null;
        view7f090809.setOnClickListener(null);
        view7f090809 = null;
        view7f0908e8.setOnClickListener(null);
        view7f0908e8 = null;
        view7f090746.setOnClickListener(null);
        view7f090746 = null;
    }
}
