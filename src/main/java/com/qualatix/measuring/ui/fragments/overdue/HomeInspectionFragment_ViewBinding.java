/*
 * Connects HomeInspectionFragment's view fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each of the seven ids in the source view. Each view must
 * exist and is cast to its field's type. unbind drops those references, so the fragment no longer
 * holds the views.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class HomeInspectionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null to mark this binding as
     * released.
     */
    private HomeInspectionFragment target;

    /**
     * findRequiredViewAsType fails when an id is absent or has another type, and the quoted field
     * name goes into that error's text.
     */
    public HomeInspectionFragment_ViewBinding(HomeInspectionFragment target, View source) {
        this.target = target;

        target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_userPhoto, "field 'mIvUserPhoto'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'mTvSkill'", TextView.class);
        target.mTvHomePhone = Utils.findRequiredViewAsType(source, R.id.tv_home_phone, "field 'mTvHomePhone'", TextView.class);
        target.mTvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'mTvMarketName'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeInspectionFragment target = this.target;
        // A second unbind call finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHome = null;
        target.mTvAddress = null;
        target.mIvUserPhoto = null;
        target.mTvUserName = null;
        target.mTvSkill = null;
        target.mTvHomePhone = null;
        target.mTvMarketName = null;
    }
}
