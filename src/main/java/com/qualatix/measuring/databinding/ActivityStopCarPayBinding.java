/*
 * Holds typed references to the views of the stop-car-pay layout so a screen can reach them
 * without repeated lookups. Callers get an instance in one of two ways: the inflate methods
 * inflate the layout and pass its root to bind, or bind is called directly on a view tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order. The first one it cannot
 * find aborts the binding with an exception naming that id, so no partly filled binding is ever
 * built. All fields are final and are set once by the private constructor.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * 停车缴费 页面
 */
public final class ActivityStopCarPayBinding implements ViewBinding {
    /**
     * Top-level view of the layout; getRoot returns it, and rlRoot refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editDiscounts;

    @NonNull
    public final EditText editRemark;

    @NonNull
    public final LinearLayout llStopCarPayConfirm;

    @NonNull
    public final RadioButton rbPayCash;

    @NonNull
    public final RadioButton rbPayOnline;

    /**
     * Not looked up by id: bind takes it by casting the root itself, so it is always identical to
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Stored only as a plain View, so callers must cast it to use anything beyond the View API.
     */
    @NonNull
    public final View topLayout;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCodeTips;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDiscountCoupon;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvInTime;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPayFee;

    @NonNull
    public final TextView tvStopCarPayConfirm;

    @NonNull
    public final TextView tvTimeDuration;

    /**
     * Private so instances come only through bind, which has already confirmed every argument is
     * non-null before this stores it.
     */
    private ActivityStopCarPayBinding(@NonNull RelativeLayout rootView, @NonNull EditText editDiscounts,
            @NonNull EditText editRemark, @NonNull LinearLayout llStopCarPayConfirm,
            @NonNull RadioButton rbPayCash, @NonNull RadioButton rbPayOnline,
            @NonNull RelativeLayout rlRoot, @NonNull View topLayout, @NonNull TextView tvCarNum,
            @NonNull TextView tvCodeTips, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDiscountCoupon, @NonNull TextView tvFee, @NonNull TextView tvInTime,
            @NonNull TextView tvOrderNum, @NonNull TextView tvPayFee,
            @NonNull TextView tvStopCarPayConfirm, @NonNull TextView tvTimeDuration) {
        this.rootView = rootView;
        this.editDiscounts = editDiscounts;
        this.editRemark = editRemark;
        this.llStopCarPayConfirm = llStopCarPayConfirm;
        this.rbPayCash = rbPayCash;
        this.rbPayOnline = rbPayOnline;
        this.rlRoot = rlRoot;
        this.topLayout = topLayout;
        this.tvCarNum = tvCarNum;
        this.tvCodeTips = tvCodeTips;
        this.tvCreateTime = tvCreateTime;
        this.tvDiscountCoupon = tvDiscountCoupon;
        this.tvFee = tvFee;
        this.tvInTime = tvInTime;
        this.tvOrderNum = tvOrderNum;
        this.tvPayFee = tvPayFee;
        this.tvStopCarPayConfirm = tvStopCarPayConfirm;
        this.tvTimeDuration = tvTimeDuration;
    }

    /**
     * Returns the view to pass to setContentView or to place in a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static ActivityStopCarPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ActivityStopCarPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given, because inflate would otherwise
        // return the parent. This way bind always receives the layout's own root. The parent only
        // supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_stop_car_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required view is absent, so this call either yields a complete
        // binding or an exception.
        return bind(root);
    }

    /**
     * Inflates nothing itself; it expects a tree whose root is a RelativeLayout and that contains
     * every required child, searched through findViewById on the root and its descendants.
     */
    @NonNull
    public static ActivityStopCarPayBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error below.
        int id;
        // Each null check jumps out of this labelled block with id still holding the view just
        // looked up; the return at the end is the only normal exit. For example, if edit_discounts
        // is found but edit_remark is not, id holds the edit_remark id when the break fires and no
        // later lookups run.
        missingId: {
            // Most ids here come from a resource class other than this module's R, while a few
            // come from R itself; all are searched in the same view tree.
            id = com.xcxcar.pdi.R.id.edit_discounts;
            EditText editDiscounts = rootView.findViewById(com.xcxcar.pdi.R.id.edit_discounts);
            if (editDiscounts == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.edit_remark;
            EditText editRemark = rootView.findViewById(com.xcxcar.pdi.R.id.edit_remark);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.ll_stop_car_pay_confirm;
            LinearLayout llStopCarPayConfirm = rootView.findViewById(R.id.ll_stop_car_pay_confirm);
            if (llStopCarPayConfirm == null) {
                break missingId;
            }

            id = R.id.rb_pay_cash;
            RadioButton rbPayCash = rootView.findViewById(R.id.rb_pay_cash);
            if (rbPayCash == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.rb_pay_online;
            RadioButton rbPayOnline = rootView.findViewById(com.xcxcar.pdi.R.id.rb_pay_online);
            if (rbPayOnline == null) {
                break missingId;
            }

            // No id is set and there is no null check. Casting the root throws ClassCastException
            // at once if it is not a RelativeLayout, before any later lookup.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(R.id.top_layout);
            if (topLayout == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_car_num;
            TextView tvCarNum = rootView.findViewById(com.xcxcar.pdi.R.id.tv_car_num);
            if (tvCarNum == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_code_tips;
            TextView tvCodeTips = rootView.findViewById(com.xcxcar.pdi.R.id.tv_code_tips);
            if (tvCodeTips == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(com.xcxcar.pdi.R.id.tv_create_time);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_discount_coupon;
            TextView tvDiscountCoupon = rootView.findViewById(com.xcxcar.pdi.R.id.tv_discount_coupon);
            if (tvDiscountCoupon == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_fee;
            TextView tvFee = rootView.findViewById(com.xcxcar.pdi.R.id.tv_fee);
            if (tvFee == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_in_time;
            TextView tvInTime = rootView.findViewById(com.xcxcar.pdi.R.id.tv_in_time);
            if (tvInTime == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_order_num;
            TextView tvOrderNum = rootView.findViewById(com.xcxcar.pdi.R.id.tv_order_num);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_pay_fee;
            TextView tvPayFee = rootView.findViewById(com.xcxcar.pdi.R.id.tv_pay_fee);
            if (tvPayFee == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_stop_car_pay_confirm;
            TextView tvStopCarPayConfirm = rootView.findViewById(com.xcxcar.pdi.R.id.tv_stop_car_pay_confirm);
            if (tvStopCarPayConfirm == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_time_duration;
            TextView tvTimeDuration = rootView.findViewById(com.xcxcar.pdi.R.id.tv_time_duration);
            if (tvTimeDuration == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root is cast again for
            // rootView, so rootView and rlRoot hold the same object.
            return new ActivityStopCarPayBinding((RelativeLayout) rootView, editDiscounts, editRemark,
                    llStopCarPayConfirm, rbPayCash, rbPayOnline, rlRoot, topLayout, tvCarNum,
                    tvCodeTips, tvCreateTime, tvDiscountCoupon, tvFee, tvInTime, tvOrderNum, tvPayFee,
                    tvStopCarPayConfirm, tvTimeDuration);
        }
        // Turns the numeric id of the first missing view into its full package:type/entry resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException, so a missing view shows up at binding time instead of as
        // a null later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
