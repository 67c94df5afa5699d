/*
 * Binds and releases the nine view fields of HomeFragment. The constructor looks up each id in the
 * given root view and casts it to the field's type; findRequiredViewAsType throws when the view is
 * missing or has another type. unbind sets every field to null so the fragment drops its view
 * references. It also clears the target first, so a second call throws IllegalStateException.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the lookup fails.
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mRvHomeBig = Utils.findRequiredViewAsType(source, R.id.rv_home_big, "field 'mRvHomeBig'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_userPhoto, "field 'mIvUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'mTvSkill'", TextView.class);
    target.mTvHomePhone = Utils.findRequiredViewAsType(source, R.id.tv_home_phone, "field 'mTvHomePhone'", TextView.class);
    target.mTvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'mTvMarketName'", TextView.class);
    target.mTvDevVisiable = Utils.findRequiredViewAsType(source, R.id.tv_dev_visiable, "field 'mTvDevVisiable'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHome = null;
    target.mRvHomeBig = null;
    target.mTvAddress = null;
    target.mIvUserPhoto = null;
    target.mTvUserName = null;
    target.mTvSkill = null;
    target.mTvHomePhone = null;
    target.mTvMarketName = null;
    target.mTvDevVisiable = null;
  }
}
