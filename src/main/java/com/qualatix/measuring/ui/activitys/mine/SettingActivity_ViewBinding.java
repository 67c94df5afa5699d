/*
 * Binds the switch, the cache-size text and the clear-cache row to SettingActivity's fields. It
 * routes clicks on the switch and on the row to the activity's onClick through debounced
 * listeners. References to those two views are kept so that unbind can remove their listeners as
 * well as null the fields.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View switchsView;

  private View clearCacheView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switchs, "field 'mSwitchs' and method 'onClick'");
    target.mSwitchs = Utils.castView(view, R.id.switchs, "field 'mSwitchs'", Switch.class);
    switchsView = view;
    // The debouncing listener drops a repeat tap that arrives straight after another, so one quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCacheNum = Utils.findRequiredViewAsType(source, R.id.tv_cache_num, "field 'mTvCacheNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'mRlClearCache' and method 'onClick'");
    target.mRlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'mRlClearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchs = null;
    target.mTvCacheNum = null;
    target.mRlClearCache = null;

    // Removing the listeners drops the views' references to the activity once the bindings are
    // cleared.
    switchsView.setOnClickListener(null);
    switchsView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
