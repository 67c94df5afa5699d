/*
 * Binds PersonActivity's views and clicks. The constructor looks up each required view in the
 * given root, assigns it to the activity's field, and routes taps on nine views through
 * DebouncingOnClickListener to PersonActivity.onClick. Each clickable view is also kept in a field
 * of its own so unbind can detach its listener. unbind nulls the activity's view fields, removes
 * those listeners and may run only once per binding.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

public class PersonActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; set to null by unbind, which is how a second call is
     * detected.
     */
    private PersonActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, one field for each view
     * wired in the constructor.
     */
    private View view7f0902ea;
    private View view7f0904e5;
    private View view7f0904e7;
    private View view7f0904e6;
    private View view7f0904e8;
    private View view7f09042d;
    private View view7f0900c1;
    private View view7f090506;
    private View view7f090505;

    /**
     * Binds against the activity window's decor view, so the content view must already be set or
     * the required lookups throw.
     */
    public PersonActivity_ViewBinding(PersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonActivity_ViewBinding(final PersonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error message.
        target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_userPhoto, "field 'mIvUserPhoto'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onClick'");
        target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
        view7f0902ea = view;
        // DebouncingOnClickListener drops taps that arrive before the previous tap's re-enable
        // runs on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvUserNamePosition = Utils.findRequiredViewAsType(source, R.id.tv_UserName_Position, "field 'mTvUserNamePosition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.piv_help, "field 'mPivHelp' and method 'onClick'");
        target.mPivHelp = Utils.castView(view, R.id.piv_help, "field 'mPivHelp'", PersonalItemView.class);
        view7f0904e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piv_now_version_code, "field 'mPivNowVersionCode' and method 'onClick'");
        target.mPivNowVersionCode = Utils.castView(view, R.id.piv_now_version_code, "field 'mPivNowVersionCode'", PersonalItemView.class);
        view7f0904e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piv_inspection_version_code, "field 'mPivInspectionVersionCode' and method 'onClick'");
        target.mPivInspectionVersionCode = Utils.castView(view, R.id.piv_inspection_version_code, "field 'mPivInspectionVersionCode'", PersonalItemView.class);
        view7f0904e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piv_setting, "field 'mPivSetting' and method 'onClick'");
        target.mPivSetting = Utils.castView(view, R.id.piv_setting, "field 'mPivSetting'", PersonalItemView.class);
        view7f0904e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_up_image, "field 'mLlUpImage' and method 'onClick'");
        target.mLlUpImage = Utils.castView(view, R.id.ll_up_image, "field 'mLlUpImage'", LinearLayout.class);
        view7f09042d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvVehicleUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_vehicleUserPhoto, "field 'mIvVehicleUserPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_exitLogin, "field 'mBtExitLogin' and method 'onClick'");
        target.mBtExitLogin = Utils.castView(view, R.id.bt_exitLogin, "field 'mBtExitLogin'", Button.class);
        view7f0900c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        // pv_maintenance and pv_interface_request only get the click handler; the activity has no
        // field for them, so the description names only the method.
        view = Utils.findRequiredView(source, R.id.pv_maintenance, "method 'onClick'");
        view7f090506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pv_interface_request, "method 'onClick'");
        view7f090505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonActivity target = this.target;
        // Throws on a second unbind because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clears the activity's view references so the old layout is not kept reachable through
        // them.
        target.mIvUserPhoto = null;
        target.mIvCode = null;
        target.mTvUserNamePosition = null;
        target.mPivHelp = null;
        target.mPivNowVersionCode = null;
        target.mPivInspectionVersionCode = null;
        target.mPivSetting = null;
        target.mLlUpImage = null;
        target.mIvVehicleUserPhoto = null;
        target.mBtExitLogin = null;
        target.mTvId = null;
        target.mTvPhone = null;
        // Each listener is removed before its reference is dropped, so a late tap on a
        // still-attached view no longer calls into the unbound activity.
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0904e5.setOnClickListener(null);
        view7f0904e5 = null;
        view7f0904e7.setOnClickListener(null);
        view7f0904e7 = null;
        view7f0904e6.setOnClickListener(null);
        view7f0904e6 = null;
        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
        view7f0900c1.setOnClickListener(null);
        view7f0900c1 = null;
        view7f090506.setOnClickListener(null);
        view7f090506 = null;
        view7f090505.setOnClickListener(null);
        view7f090505 = null;
    }
}
