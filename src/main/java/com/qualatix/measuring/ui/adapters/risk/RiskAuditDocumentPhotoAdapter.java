/*
 * Shows document-photo slots, each from a CameraImageBean with a local path, a remote URL or
 * neither. Binding tries an existing local file first, then the URL, then a placeholder chosen by
 * photoType. The delete icon shows only for real photos, and only when deletion is allowed. The
 * PhotoType annotation lists the allowed placeholder modes for the constructors' int parameters.
 */
package com.qualatix.measuring.ui.adapters.risk;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class RiskAuditDocumentPhotoAdapter extends BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> {


    /**
     * item布局id
     */

    private int itemLayoutResId =0;

    /**
     * 是否允许删除照片
     */
    private boolean allowDelete;

    /**
     * 所有人都能修改
     */
    private boolean allModify;

    public int getItemLayoutResId() {
        return itemLayoutResId;
    }

    public void setItemLayoutResId(int itemLayoutResId) {
        this.itemLayoutResId = itemLayoutResId;
    }

    /**
     * photoType stays 0, which is TYPE_NORMAL, so empty slots show the add-image icon.
     */
    public RiskAuditDocumentPhotoAdapter(int layoutResId, List<CameraImageBean> data, boolean allowDelete) {
        super(layoutResId, data);
        itemLayoutResId = layoutResId;
        this.allowDelete = allowDelete;
    }


    /**
     * 添加照片类型
     */
    private int photoType = 0;

    public RiskAuditDocumentPhotoAdapter(int layoutResId, List<CameraImageBean> data, boolean allowDelete, @PhotoType int photoType) {
        super(layoutResId, data);
        itemLayoutResId = layoutResId;
        this.allowDelete = allowDelete;
        this.photoType = photoType;
    }


    /**
     * Uses the rectangular placeholder layout for both the adapter and itemLayoutResId.
     */
    public RiskAuditDocumentPhotoAdapter(List<CameraImageBean> data, boolean allowDelete, @PhotoType int photoType) {
        super(R.layout.risk_recycle_item_photo_holder_rectangle, data);
        itemLayoutResId = R.layout.risk_recycle_item_photo_holder_rectangle;
        this.photoType = photoType;
        this.allowDelete = allowDelete;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public int getPhotoType() {
        return photoType;
    }

    /**
     * Takes a plain int, so unlike the constructors it gets no annotation check. A value outside
     * the three cases leaves an empty slot's image untouched on bind.
     */
    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CameraImageBean item) {
        helper.addOnClickListener(com.xcxcar.pdi.R.id.iv_car_img)
                .addOnClickListener(R.id.img_delete)
                .setText(com.xcxcar.pdi.R.id.tv_title, item.getValue());
        helper.setTextOrNullGone(com.xcxcar.pdi.R.id.tv_title, item.getValue());

        if (ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath())) {
            helper.setImagePath(com.xcxcar.pdi.R.id.iv_car_img, item.getImagePath(), mContext);
            helper.setVisible(R.id.img_delete, true);
        } else if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
            helper.setImageUrl(com.xcxcar.pdi.R.id.iv_car_img, item.getImageUrl(), mContext);
            helper.setVisible(R.id.img_delete, true);
        }else {
            // TYPE_ID_CARD shows the card front at slot 0 and the card back on later slots.
            // TYPE_RECTANGLE_ADD passes resource id 0 instead of a placeholder, and TYPE_NORMAL
            // shows the add icon. Any other value matches no case.
            switch (photoType){
                case PhotoType.TYPE_ID_CARD:
                    if (helper.getAdapterPosition() == 0) {
                        helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img, R.mipmap.img_id_card_front);
                    } else {
                        helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img, R.mipmap.img_id_card_back);
                    }
                    break;
                case PhotoType.TYPE_RECTANGLE_ADD:
                    helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img, 0);
                    break;
                case PhotoType.TYPE_NORMAL:
                    helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img, R.mipmap.ic_add_image);
                    break;
            }
            helper.setVisible(R.id.img_delete, false);
        }

        // Runs after the branches, so a disabled delete hides the icon even on slots that hold a
        // photo.
        if (!allowDelete){
            helper.setVisible(R.id.img_delete, false);
        }

    }



    /**
     * Source retention means the annotation exists only for compile-time checking of int
     * arguments; nothing reads it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface PhotoType {
        int TYPE_NORMAL =0;
        /**
         * 身份证，根据position来判断显示哪栋图片
         */
        int TYPE_ID_CARD =1;
        int TYPE_RECTANGLE_ADD =2;
    }

}
