/*
 * Renders photo slots, each showing its local file if one exists on disk, otherwise its server
 * URL, otherwise an add-image placeholder. The caption and the delete icon follow that choice, but
 * the delete icon is forced hidden afterwards unless deletion is allowed.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.List;

public class CarBaseOtherPhotoAdapter extends BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> {
    /**
     * Stays false with the two-argument constructor, so deletion is off by default.
     */
    private boolean allowDelete;

    public CarBaseOtherPhotoAdapter(int layoutResId, List<CameraImageBean> data) {
        super(layoutResId, data);
    }

    public CarBaseOtherPhotoAdapter(int layoutResId, List<CameraImageBean> data, boolean allowDelete) {
        super(layoutResId, data);
        this.allowDelete = allowDelete;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CameraImageBean item) {
        // Click ids are registered on every bind, including the delete icon even when it ends up
        // hidden.
        helper
                .addOnClickListener(com.xcxcar.pdi.R.id.iv_car_img)
                .addOnClickListener(R.id.tv_item_msg)
                .addOnClickListener(R.id.img_delete)
                .setText(R.id.tv_item_msg, item.getImageMsg());
        //优先显示本地图片，其次服务器图片，否则显示添加图标
        if (ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath())) {
            helper.setImagePath(com.xcxcar.pdi.R.id.iv_car_img, item.getImagePath(), mContext);
            helper.setVisible(R.id.tv_item_msg, true);
            helper.setVisible(R.id.img_delete, true);
        } else if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
            helper.setVisible(R.id.tv_item_msg, true);
            helper.setImageUrl(com.xcxcar.pdi.R.id.iv_car_img, item.getImageUrl(), mContext);
            helper.setVisible(R.id.img_delete, true);//是服务器图片 则显示
        } else {
            // An empty slot hides its caption and shows the add icon.
            helper.setVisible(R.id.tv_item_msg, false);
            helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img, R.mipmap.ic_add_image);
            helper.setVisible(R.id.img_delete, false);//默认图片隐藏
        }
        //不允许删除则不显示
        if (!allowDelete) {
            // This runs last, so it overrides any branch above that showed the delete icon.
            helper.setVisible(R.id.img_delete, false);
        }

    }
}
