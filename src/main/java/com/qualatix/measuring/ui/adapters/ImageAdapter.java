/*
 * Shows a grid of attached images. A camera-type item is the add-image cell, and every other item
 * loads from its URL with a delete control and description text. Click listeners for the image and
 * delete views are added on every bind, so the host's child-click handler receives them.
 */
package com.qualatix.measuring.ui.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ImageListBean, MyBaseViewHolder> {

    List<ImageListBean> mList;

    public ImageAdapter(int layoutResId, List<ImageListBean> mList) {
        super(layoutResId, mList);
        this.mList=mList;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ImageListBean item) {
        helper.addOnClickListener(R.id.iv_item);
        helper.addOnClickListener(R.id.tv_del);

        if (item.isTypeCamera()) {
            //摄影头
            if(mList.size()%3==1){
                helper.setImagesetScaleType(R.id.iv_item, ImageView.ScaleType.FIT_START)
                        .setImageResource(R.id.iv_item,R.mipmap.ic_addimage)
                        .setVisible(R.id.tv_item_addmsg,false)
                        .setVisible(R.id.tv_del,false);
            }else{
                helper.setImagesetScaleType(R.id.iv_item, ImageView.ScaleType.FIT_CENTER)
                        .setImageResource(R.id.iv_item,R.mipmap.ic_addimage)
                        .setVisible(R.id.tv_item_addmsg,false)
                        .setVisible(R.id.tv_del,false);
            }

        } else {
            // The scale type is set in every branch because a recycled view keeps the last one
            // set. Here CENTER_CROP fills the cell with the photo.
            helper.setImagesetScaleType(R.id.iv_item, ImageView.ScaleType.CENTER_CROP)
                    .setGone(R.id.tv_item_addmsg, true)
                    .setGone(R.id.tv_del, true);

            helper.setImageUrl(R.id.iv_item, item.getUrl(),mContext);

            helper.setText(R.id.tv_item_addmsg, ObjectUtils.isNotEmpty(item.getDescription())?item.getDescription():"");
        }


    }


}
