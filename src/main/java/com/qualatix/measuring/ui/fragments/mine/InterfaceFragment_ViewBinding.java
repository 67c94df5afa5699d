/*
 * Binds InterfaceFragment's RecyclerView and SmartRefreshLayout fields to views in the inflated
 * layout by id, and clears them again on unbind.
 */
package com.qualatix.measuring.ui.fragments.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public class InterfaceFragment_ViewBinding implements Unbinder {
  private InterfaceFragment target;

  public InterfaceFragment_ViewBinding(InterfaceFragment target, View source) {
    this.target = target;

    target.mRvInterface = Utils.findRequiredViewAsType(source, R.id.rv_interface, "field 'mRvInterface'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InterfaceFragment target = this.target;
    // A second unbind throws because the first one nulled target; the fields are nulled so the
    // fragment keeps no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInterface = null;
    target.mRefreshLayout = null;
  }
}
