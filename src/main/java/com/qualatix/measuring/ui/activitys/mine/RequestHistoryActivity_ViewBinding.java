/*
 * Looks up the three views that RequestHistoryActivity uses and assigns them to its fields, then
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root to search.
 */
package com.qualatix.measuring.ui.activitys.mine;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public class RequestHistoryActivity_ViewBinding implements Unbinder {
  private RequestHistoryActivity target;

  public RequestHistoryActivity_ViewBinding(RequestHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestHistoryActivity_ViewBinding(RequestHistoryActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws, naming the field in the message.
    target.mTbRequestHistory = Utils.findRequiredViewAsType(source, R.id.tb_request_history, "field 'mTbRequestHistory'", TabLayout.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mRightText'", TextView.class);
    target.mVpRequestHistory = Utils.findRequiredViewAsType(source, R.id.vp_request_history, "field 'mVpRequestHistory'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RequestHistoryActivity target = this.target;
    // unbind works only once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbRequestHistory = null;
    target.mRightText = null;
    target.mVpRequestHistory = null;
  }
}
