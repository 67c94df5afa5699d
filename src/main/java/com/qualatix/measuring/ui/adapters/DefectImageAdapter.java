/*
 * Lists the images attached to a defect description. An item flagged as camera type becomes the
 * take-picture cell, and every other item shows its image loaded from its URL, its description and
 * a delete control. Taps on the image, the take-picture view and delete are registered on every
 * bind for the host's child-click handler.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;

import java.util.List;

/**
 * 缺陷描述补交图片
 */
public class DefectImageAdapter extends BaseQuickAdapter<ImageListBean, MyBaseViewHolder> {

    List<ImageListBean> mList;

    public DefectImageAdapter( int layoutResId, List<ImageListBean> mList) {
        super(layoutResId, mList);
        this.mList=mList;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, ImageListBean item) {

        // The two branches toggle the image view and the take-picture view in opposite directions,
        // so a recycled row never keeps the previous item's state.
        if (item.isTypeCamera()) {
            helper.setGone(R.id.iv_item,false)
            .setGone(R.id.iv_takepicture, true)
                    .setVisible(R.id.tv_item_addmsg,false)
                    .setVisible(R.id.tv_del,false);
        } else {
            helper.setGone(R.id.tv_item_addmsg, true)
                    .setGone(R.id.tv_del, true)
                    .setGone(R.id.iv_item, true)
                    .setGone(R.id.iv_takepicture, false)
                    .setText(R.id.tv_item_addmsg, ObjectUtils.isNotEmpty(item.getDescription())?item.getDescription():"");

            helper.setImageUrl(R.id.iv_item, item.getUrl(), mContext);
        }
        helper.addOnClickListener(R.id.iv_item)
                .addOnClickListener(R.id.iv_takepicture)
                .addOnClickListener(R.id.tv_del);
    }


}
