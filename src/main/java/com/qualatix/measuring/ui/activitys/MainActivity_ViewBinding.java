/*
 * Connects MainActivity's five view fields to views found under a root view, failing if a required
 * view is missing or of the wrong type. Clicks on the settings and message icons are forwarded to
 * MainActivity.onClick through debouncing listeners. unbind nulls those fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.qualatix.measuring.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.library.views.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.qualatix.measuring.R;

/**
 * FileName: MainActivity_ViewBinding
 */

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listeners it installed.
   */
  private View ivSettingView;
  private View ivMessageView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.MainHomeViewpager = Utils.findRequiredViewAsType(source, R.id.MainHome_Viewpager, "field 'MainHomeViewpager'", NoScrollViewPager.class);
    target.mTabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mTabHome'", CommonTabLayout.class);
    // The view is fetched untyped first because the plain View reference is also needed to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap on settings does not
    // open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'mTvMarketName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainHomeViewpager = null;
    target.mTabHome = null;
    target.mIvSetting = null;
    target.mTvMarketName = null;
    target.mIvMessage = null;

    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
