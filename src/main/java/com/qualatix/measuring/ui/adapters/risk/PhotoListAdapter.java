/*
 * Shows a list of photo slots, each backed by a CameraImageBean that may hold a local file path, a
 * remote URL or neither. Fluent options (max/min count, multi-select, album saving, layout and
 * placeholder ids, permission flags) are stored on the adapter and read back through getters.
 * Binding picks the image source in priority order and controls the delete icon. Taps on the image
 * and on the delete icon go to the adapter's child-click listener.
 */
package com.qualatix.measuring.ui.adapters.risk;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.List;

public class PhotoListAdapter extends BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> {

    /**
     * Apart from allowDelete, convert reads none of these settings; they are kept for callers
     * through the getters below.
     */
    protected boolean isMulti;
    protected boolean isSaveToAlbum;
    protected int maxNum = 9999;
    protected int minNum = 0;
    protected List<CameraImageBean> imageList;
    protected int layoutId = R.layout.item_takepic;
    protected int placeHolderImageResId = R.mipmap.ic_add_image;
    private boolean allowDelete =true;
    private boolean allAlbumChose =true;
    private boolean allTakePhoto =true;
    private boolean allView =true;

    /**
     * Each setter returns this, so options can be chained after construction, e.g. new
     * PhotoListAdapter(list).setMaxNum(3).setAllowDelete(false).
     */
    public PhotoListAdapter setAllAlbumChose(boolean allAlbumChose) {
        this.allAlbumChose = allAlbumChose;
        return this;
    }

    public PhotoListAdapter setAllTakePhoto(boolean allTakePhoto) {
        this.allTakePhoto = allTakePhoto;
        return this;
    }

    public PhotoListAdapter setAllView(boolean allView) {
        this.allView = allView;
        return this;
    }

    public PhotoListAdapter setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
        return this;
    }

    public PhotoListAdapter setImageList(List<CameraImageBean> imageList) {
        this.imageList = imageList;
        return this;
    }

    public PhotoListAdapter setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public PhotoListAdapter setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PhotoListAdapter setMinNum(int minNum) {
        this.minNum = minNum;
        return this;
    }

    public PhotoListAdapter setMulti(boolean multi) {
        isMulti = multi;
        return this;
    }

    public PhotoListAdapter setPlaceHolderImageResId(int placeHolderImageResId) {
        this.placeHolderImageResId = placeHolderImageResId;
        return this;
    }

    public PhotoListAdapter setSaveToAlbum(boolean saveToAlbum) {
        isSaveToAlbum = saveToAlbum;
        return this;
    }

    public List<CameraImageBean> getImageList() {
        return imageList;
    }

    public boolean isMulti() {
        return isMulti;
    }

    public boolean isSaveToAlbum() {
        return isSaveToAlbum;
    }

    public PhotoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PhotoListAdapter(List<CameraImageBean> data) {
        super(data);
    }

    public PhotoListAdapter(int layoutResId, List<CameraImageBean> data) {
        super(layoutResId, data);
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getPlaceHolderImageResId() {
        return placeHolderImageResId;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public boolean isAllAlbumChose() {
        return allAlbumChose;
    }

    public boolean isAllTakePhoto() {
        return allTakePhoto;
    }

    public boolean isAllView() {
        return allView;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CameraImageBean item) {
        // Registers child clicks for the image and delete icon, then sets the title before passing
        // it through setTextOrNullGone.
        helper.addOnClickListener(com.xcxcar.pdi.R.id.iv_car_img)
                .addOnClickListener(R.id.img_delete)
                .setText(com.xcxcar.pdi.R.id.tv_title,item.getValue());
        helper.setTextOrNullGone(com.xcxcar.pdi.R.id.tv_title,item.getValue());
        // An existing local file wins over the URL. A path whose file no longer exists falls
        // through to the URL branch, and with neither source the slot shows a placeholder.
        if (ObjectUtils.isNotEmpty(item.getImagePath()) && FileUtils.isFileExists(item.getImagePath())) {
            helper.setImagePath(com.xcxcar.pdi.R.id.iv_car_img,item.getImagePath(),mContext);
            helper.setVisible(R.id.img_delete,true);
        }else if (ObjectUtils.isNotEmpty(item.getImageUrl())) {
            helper.setImageUrl(com.xcxcar.pdi.R.id.iv_car_img,item.getImageUrl(),mContext);
            helper.setVisible(R.id.img_delete,true);
        } else {
            // The placeholder depends on position: the first slot gets the card-front image and
            // every later slot gets the card-back image.
            if (helper.getAdapterPosition() == 0) {
                helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img,R.mipmap.img_id_card_front);
            } else {
                helper.setImageResource(com.xcxcar.pdi.R.id.iv_car_img,R.mipmap.img_id_card_back);
            }
            helper.setVisible(R.id.img_delete,false);

        }

        // Applied last, so it overrides the visibility chosen above even when a photo is present.
        if(!allowDelete){
            helper.setVisible(R.id.img_delete,false);
        }

    }
}
