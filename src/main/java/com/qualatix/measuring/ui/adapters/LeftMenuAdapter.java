/*
 * Binds LeftMenuItemBean items to a layout chosen by the caller; convert is empty, so rows keep
 * the inflated layout unchanged and show no per-item data.
 */
package com.qualatix.measuring.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.homebean.LeftMenuItemBean;

import java.util.List;

public class LeftMenuAdapter extends BaseQuickAdapter<LeftMenuItemBean,MyBaseViewHolder> {
    public LeftMenuAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LeftMenuItemBean item) {
    }
}
