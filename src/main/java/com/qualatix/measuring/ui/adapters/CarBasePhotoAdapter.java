/*
 * Renders photo slots, preferring an existing local file, then a server URL, then an add-image
 * placeholder. The delete icon follows that choice unless deletion is disallowed. Each slot's
 * title is always set from the item's value.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.List;

public class CarBasePhotoAdapter extends BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> {
    /**
     * Stays false with the two-argument constructor, so deletion is off by default.
     */
    private boolean allowDelete;

    public CarBasePhotoAdapter(int layoutResId, List<CameraImageBean> data) {
        super(layoutResId, data);
    }

    public CarBasePhotoAdapter(int layoutResId, List<CameraImageBean> data, boolean allowDelete) {
        super(layoutResId, data);
        this.allowDelete = allowDelete;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CameraImageBean item) {
        // Both click ids are registered on every bind, whatever the delete icon's visibility.
        helper.addOnClickListener(R.id.iv_car_img);
        helper.addOnClickListener(com.qualatix.measuring.R.id.img_delete);
        //优先显示本地图片，其次服务器图片，否则显示添加图标
        if (ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath())) {//本地图片
            helper.setImagePath(R.id.iv_car_img, item.getImagePath(), mContext);
            helper.setVisible(com.qualatix.measuring.R.id.img_delete, true);//是本地图片 则显示
        } else if (ObjectUtils.isNotEmpty(item.getImageUrl()) && ObjectUtils.isNotEmpty(item.getImageUrl().replace("null", ""))) {//远程地址图片
            helper.setImageUrl(R.id.iv_car_img, item.getImageUrl(), mContext);
            helper.setVisible(com.qualatix.measuring.R.id.img_delete, true);//是服务器图片 则显示
        } else {
            helper.setImageResource(R.id.iv_car_img, com.qualatix.measuring.R.mipmap.ic_add_image);
            helper.setVisible(com.qualatix.measuring.R.id.img_delete, false);//默认图片隐藏
        }
        //不允许删除则不显示
        if (!allowDelete) {
            // This runs after the branches, so it overrides their delete visibility.
            helper.setVisible(com.qualatix.measuring.R.id.img_delete, false);
        }
        // The title is set in every branch, including the empty placeholder slot.
        helper.setText(R.id.tv_title, item.getValue());

    }
}
