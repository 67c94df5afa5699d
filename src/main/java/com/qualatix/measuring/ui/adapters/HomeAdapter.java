/*
 * Binds each home list entry to a tile with its background image and title, and registers taps on
 * cl_item as child clicks for the host screen.
 */
package com.qualatix.measuring.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.homebean.HomeListBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeListBean,MyBaseViewHolder> {

    public HomeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(MyBaseViewHolder holder, HomeListBean semanticBean) {
        holder.setImageResource(R.id.iv_bg,semanticBean.getImageId())
            .setText(R.id.tv_title,semanticBean.getTitle())
            .addOnClickListener(R.id.cl_item);
    }


}
