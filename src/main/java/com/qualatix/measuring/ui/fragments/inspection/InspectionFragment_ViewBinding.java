/*
 * Binds the title TextView, the RecyclerView and the ViewStub of InspectionFragment from its
 * layout by id, with no click handlers. unbind nulls those three fields and releases the fragment
 * reference.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class InspectionFragment_ViewBinding implements Unbinder {
  private InspectionFragment target;

  @UiThread
  public InspectionFragment_ViewBinding(InspectionFragment target, View source) {
    this.target = target;

    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_TitleText, "field 'mTvTitleText'", TextView.class);
    target.mRecycleInspection = Utils.findRequiredViewAsType(source, R.id.recycle_inspection, "field 'mRecycleInspection'", RecyclerView.class);
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionFragment target = this.target;
    // Calling unbind again throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleText = null;
    target.mRecycleInspection = null;
    target.mViewStub = null;
  }
}
