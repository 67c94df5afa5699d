/*
 * Binds a list of CameraImageBean photo slots to a grid RecyclerView and keeps the list in step
 * with camera results, album picks and saved data. buildImageListPresenter reads a SettingsBean,
 * prepares the grid and constructs the presenter. The constructor takes its list from the adapter,
 * installs the item-child click handler and, in multi mode, adds a footer entry. A click records
 * mCurrentOptionPosition and forwards to a listener. The result Intent later passed to
 * dealTakePhotos or dealAlbumSelectImages is applied at that position, or appended when the
 * position is NO_OPTION_POSITION. loadPresenter fills slots from a saved data object, and
 * checkNecessaryPhotosTaken reports whether the required slots hold a photo.
 */
package com.qualatix.measuring.presenter;

import static com.blankj.utilcode.util.ObjectUtils.isEmpty;
import static com.blankj.utilcode.util.ObjectUtils.isNotEmpty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.ObjectUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.ALog;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.ui.adapters.risk.RiskAuditDocumentPhotoAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.ContextUtils;
import com.qualatix.measuring.utils.FormatUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 适用于一些服务照片上传类的列表处理 照片上传和查看的逻辑封装
 */
public class ImageListPresenter {
    public static final String IMAGE_KEY_BACK = "back";
    public static final String IMAGE_KEY_FRONT = "font";
    private static final String TAG = "ImageListPresenter";

    /**
     * Copied from SettingsBean.key by buildImageListPresenter; getImageBeanWithKey matches item
     * keys against its own argument, not against this value.
     */
    private String key;
    private RiskAuditDocumentPhotoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private String mTitle;
    /**
     * 是否多选
     */
    private boolean isMulti;
    private boolean mIsSaveToAlbum;
    /**
     * 是否显示拍照按钮
     */
    private boolean mAllowTakePhoto = true;
    /**
     * 多选像册是否展示图库
     */
    private boolean mAllAlbumChose = true;

    private OnItemImageClickListener mOnItemImageClickListener;

    private OnItemDeleteClickListener mOnDeleteClickListener;
    private OnImageListChangedListener mOnImageListChangedListener;

    /**
     * Index of the slot the next camera or album result applies to. It is set on each item child
     * click and set to NO_OPTION_POSITION by the footer. It starts at 0, so a single-mode result
     * that arrives before any click lands on the first slot.
     */
    private int mCurrentOptionPosition = 0;
    //相册内容列表
    protected List<CameraImageBean> mImages;
    /**
     * Only stored and returned; no method in this class compares either request code with a
     * result.
     */
    private int mRequestCodeChosePhoto;
    private int mRequestCodeTakePhoto;
    //设置bean
    private SettingsBean mSettingsBean;
    /**
     * Marks a footer click: both result handlers append new beans instead of replacing the bean at
     * an index.
     */
    public static final int NO_OPTION_POSITION = -1;
    //是否必传
    private boolean isNecessary;

    public ImageListPresenter setKey(String key) {
        this.key = key;
        return this;
    }

    public ImageListPresenter setMAdapter(RiskAuditDocumentPhotoAdapter mAdapter) {
        this.mAdapter = mAdapter;
        return this;
    }

    public ImageListPresenter setMAllAlbumChose(boolean mAllAlbumChose) {
        this.mAllAlbumChose = mAllAlbumChose;
        return this;
    }

    public ImageListPresenter setMAllowTakePhoto(boolean mAllowTakePhoto) {
        this.mAllowTakePhoto = mAllowTakePhoto;
        return this;
    }

    public ImageListPresenter setMCurrentOptionPosition(int mCurrentOptionPosition) {
        this.mCurrentOptionPosition = mCurrentOptionPosition;
        return this;
    }

    public ImageListPresenter setMIsSaveToAlbum(boolean mIsSaveToAlbum) {
        this.mIsSaveToAlbum = mIsSaveToAlbum;
        return this;
    }

    public ImageListPresenter setMOnDeleteClickListener(OnItemDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
        return this;
    }

    public ImageListPresenter setMOnImageListChangedListener(OnImageListChangedListener mOnImageListChangedListener) {
        this.mOnImageListChangedListener = mOnImageListChangedListener;
        return this;
    }

    public ImageListPresenter setMOnItemImageClickListener(OnItemImageClickListener mOnItemImageClickListener) {
        this.mOnItemImageClickListener = mOnItemImageClickListener;
        return this;
    }

    public ImageListPresenter setMRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        return this;
    }

    public ImageListPresenter setMRequestCodeChosePhoto(int mRequestCodeChosePhoto) {
        this.mRequestCodeChosePhoto = mRequestCodeChosePhoto;
        return this;
    }

    public ImageListPresenter setMRequestCodeTakePhoto(int mRequestCodeTakePhoto) {
        this.mRequestCodeTakePhoto = mRequestCodeTakePhoto;
        return this;
    }

    public ImageListPresenter setMSettingsBean(SettingsBean mSettingsBean) {
        this.mSettingsBean = mSettingsBean;
        return this;
    }

    public ImageListPresenter setMTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public ImageListPresenter setMulti(boolean multi) {
        isMulti = multi;
        return this;
    }

    public ImageListPresenter setNecessary(boolean necessary) {
        isNecessary = necessary;
        return this;
    }

    public String getKey() {
        return key;
    }

    public RiskAuditDocumentPhotoAdapter getMAdapter() {
        return mAdapter;
    }

    public RecyclerView getMRecyclerView() {
        return mRecyclerView;
    }

    public String getMTitle() {
        return mTitle;
    }

    public boolean isMulti() {
        return isMulti;
    }

    /**
     * Hands the same list to the adapter and to mImages, so later in-place edits to mImages
     * followed by notifyDataSetChanged still reach what is shown.
     */
    public void setImages(List<CameraImageBean> images) {
        this.mImages = images;
        mAdapter.setNewData(images);
    }

    public List<CameraImageBean> getMImages() {
        return mImages;
    }

    public boolean isMIsSaveToAlbum() {
        return mIsSaveToAlbum;
    }

    /**
     * Private, so instances come from buildImageListPresenter. The adapter and recyclerView must
     * be non-null because both are dereferenced here.
     */
    private ImageListPresenter(String key, RiskAuditDocumentPhotoAdapter adapter, RecyclerView recyclerView,
                               boolean isMulti, String title) {
        this.key = key;
        this.mAdapter = adapter;
        this.mRecyclerView = recyclerView;
        this.isMulti = isMulti;
        this.mTitle = title;
        // The list is taken from the adapter, not copied; the result handlers edit it in place and
        // then only call notifyDataSetChanged.
        this.mImages = adapter.getData();

        // 设置recyclerView adapter
        recyclerView.setAdapter(adapter);
        // 给每一个item设置点击监听
        setItemClickListener();

        // The footer is added here, once, using the flag values at construction time, when
        // mAllowTakePhoto and mAllAlbumChose still hold their default true. Calling their setters
        // afterwards neither adds nor removes the footer.
        if (isMulti) {
            // 设置addFooter
            addFooter();
        }
    }


    public boolean isMAllAlbumChose() {
        return mAllAlbumChose;
    }

    public boolean isMAllowTakePhoto() {
        return mAllowTakePhoto;
    }

    public int getMCurrentOptionPosition() {
        return mCurrentOptionPosition;
    }

    public int getMRequestCodeTakePhoto() {
        return mRequestCodeTakePhoto;
    }

    public int getMRequestCodeChosePhoto() {
        return mRequestCodeChosePhoto;
    }

    public SettingsBean getMSettingsBean() {
        return mSettingsBean;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public OnItemDeleteClickListener getMOnDeleteClickListener() {
        return mOnDeleteClickListener;
    }

    public OnImageListChangedListener getMOnImageListChangedListener() {
        return mOnImageListChangedListener;
    }

    public OnItemImageClickListener getMOnItemImageClickListener() {
        return mOnItemImageClickListener;
    }

    /**
     * 设置点击时间监听
     */
    private void setItemClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before dispatch so that the camera or album result that follows is
                // applied to this slot.
                mCurrentOptionPosition = position;
                int id = view.getId();
                // 删除
                if (id == R.id.img_delete) {
                    // A delete listener takes over deletion entirely; the built-in branch below
                    // runs only when none is set.
                    if (mOnDeleteClickListener != null) {
                        mOnDeleteClickListener.onDeleteClick(ImageListPresenter.this, position);
                    } else {
                        CameraImageBean cameraImageBean = (CameraImageBean) adapter.getItem(position);
                        if (cameraImageBean == null) return;
                        // Beans FormatUtils.isMultiPic accepts lose their whole row. Other beans
                        // keep their place and only have path and url set to null, so the slot
                        // itself and its key remain.
                        if (FormatUtils.isMultiPic(cameraImageBean)) {
                            adapter.remove(position);
                        } else {
                            //移除图片
                            cameraImageBean.setImageUrl(null);
                            cameraImageBean.setImagePath(null);
                        }
                        // The built-in delete path refreshes the adapter but does not call
                        // mOnImageListChangedListener.
                        adapter.notifyDataSetChanged();
                    }
                // 点击车辆
                } else if (id == com.xcxcar.pdi.R.id.iv_car_img) {
                    // Tapping the image does nothing unless an image click listener has been set.
                    if (mOnItemImageClickListener != null) {
                        mOnItemImageClickListener.onImageClick(ImageListPresenter.this, position);
                    }
                }
            }
        });
    }

    /**
     * Returns null when the RecyclerView id is not found, when the settings are not multi and
     * carry no photos, or when any step throws. A null recyclerViewId or spanCount fails on
     * unboxing and also ends in the catch.
     */
    public static ImageListPresenter buildImageListPresenter(AppCompatActivity context,
                                                             SettingsBean settingsBean) {
        try {
            // 查看是否存在recycler和数据
            RiskAuditDocumentPhotoAdapter adapter = new RiskAuditDocumentPhotoAdapter(settingsBean.getPhotos(),
                    settingsBean.isAllowDelete(), settingsBean.getPhotoType());
            RecyclerView recyclerView = defaultInitRecyclerView(context,
                    (RecyclerView) context.findViewById(settingsBean.getRecyclerViewId()), settingsBean.getSpanCount());
            // Example: imageSizeType FIXED with photos null makes both parts of the inner test
            // false, so no presenter is built; MULTI passes this check even when photos is null.
            if (recyclerView == null || !(settingsBean.isMulti() || settingsBean.getPhotos() != null)) {
                return null;
            }
            // The SettingsBean is kept for loadPresenter, which reads imageSizeType and
            // imageUrlKey from it.
            return new ImageListPresenter(settingsBean.getKey(), adapter, recyclerView, settingsBean.isMulti(),
                    settingsBean.getTitle()).setNecessary(settingsBean.isNecessary())
                    .setMSettingsBean(settingsBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加footer 增加一个添加相册入口
     */
    private void addFooter() {
        // No footer when both taking photos and choosing from the album are turned off.
        if (!mAllowTakePhoto && !mAllAlbumChose) {
            return;
        }

        // The footer reuses the adapter's item layout, so a zero layout id means there is nothing
        // to inflate.
        if (mAdapter.getItemLayoutResId() == 0) {
            return;
        }

        View footer = LayoutInflater.from(ContextUtils.getContext()).inflate(mAdapter.getItemLayoutResId(), null);
        if (ObjectUtil.isEmpty(footer)) return;
        // 不显示删除
        footer.findViewById(R.id.img_delete).setVisibility(View.GONE);
        // 件显示名称
        TextView carName = footer.findViewById(com.xcxcar.pdi.R.id.tv_title);
        carName.setText(mTitle);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemImageClickListener != null) {
                    // The position is set to NO_OPTION_POSITION before notifying, so the next
                    // result is appended. With no listener the click changes nothing, not even the
                    // position.
                    mCurrentOptionPosition = NO_OPTION_POSITION;
                    mOnItemImageClickListener.onImageClick(ImageListPresenter.this, mCurrentOptionPosition);
                }
            }
        });
        mAdapter.addFooterView(footer);
        // Lays the footer out as one more grid cell after the items rather than as a full-width
        // row.
        mAdapter.setFooterViewAsFlow(true);
    }

    /**
     * 移除底部添加相册按钮
     */
    private void removeFooter() {
        mAdapter.removeAllFooterView();
    }

    //处理拿到的照片
    public void dealTakePhotos(Intent data) {
        // The camera result carries its file path under the "path" extra; an empty or missing
        // value returns without touching the list or notifying anyone.
        String picPath = data.getStringExtra("path"); // 图片地址
        if (TextUtils.isEmpty(picPath)) {
            ALog.d("没有拿到照片");
            return;
        }

        CameraImageBean cameraImageBean = null;
        // Multi mode builds a fresh bean titled mTitle. After a footer click it is appended; after
        // an item click it replaces the bean at that index.
        if (isMulti) {
            cameraImageBean = new CameraImageBean(mTitle);
            cameraImageBean.setImagePath(picPath);
            cameraImageBean.setMulti(true);
            if (mCurrentOptionPosition != NO_OPTION_POSITION) {
                mImages.set(mCurrentOptionPosition, cameraImageBean);
            } else {
                mImages.add(cameraImageBean);
            }
        } else {
            // Single and fixed modes update the existing slot in place, keeping its key and title.
            // The url is cleared so the bean holds only the new local path.
            cameraImageBean = mImages.get(mCurrentOptionPosition);
            cameraImageBean.setImagePath(picPath);
            cameraImageBean.setImageUrl(null);
        }
        mAdapter.notifyDataSetChanged();

        // Notified only after the adapter refresh, and only when a photo was actually applied.
        if (mOnImageListChangedListener != null) {
            mOnImageListChangedListener.onImageListChanged(ImageListPresenter.this);
        }
    }

    //处理选择的照片
    public void dealAlbumSelectImages(Intent data) {
        CameraImageBean cameraImageBean = null;
        // A null or empty pick leaves the list untouched and fires no listener.
        List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
        if (photos != null && photos.size() > 0) {
            if (isMulti) {
                // Replaces one item with all selected images at the same index. Example: list [A,
                // B, C], position 1, picked P and Q gives [A, P, Q, C].
                if (mCurrentOptionPosition != NO_OPTION_POSITION) {
                    //替换当前所选的图片
                    mImages.remove(mCurrentOptionPosition);
                    mImages.addAll(mCurrentOptionPosition, Stream.of(photos)
                            .map(media -> {
                                CameraImageBean bean = new CameraImageBean(mTitle);
                                // The compressed file is used when the picker produced one;
                                // otherwise the original path is used.
                                bean.setImagePath(media.isCompressed() ? media.getCompressPath() : media.getPath());
                                bean.setMulti(true);
                                return bean;
                            }).collect(Collectors.toList()));
                } else {
                    mImages.addAll(Stream.of(photos)
                            .map(media -> {
                                CameraImageBean bean = new CameraImageBean(mTitle);
                                bean.setImagePath(media.isCompressed() ? media.getCompressPath() : media.getPath());
                                bean.setMulti(true);
                                return bean;
                            }).collect(Collectors.toList()));
                }
            } else {
                // In single or fixed mode only the first selected photo is used, written into the
                // slot at mCurrentOptionPosition.
                cameraImageBean = mImages.get(mCurrentOptionPosition);
                cameraImageBean.setImagePath(photos.get(0).isCompressed() ?
                        photos.get(0).getCompressPath() : photos.get(0).getPath());
                cameraImageBean.setImageUrl(null);
            }

            mAdapter.notifyDataSetChanged();

            if (mOnImageListChangedListener != null) {
                mOnImageListChangedListener.onImageListChanged(ImageListPresenter.this);
            }
        }
    }

    /**
     * 组装多图列表
     * 回显使用
     */
    public void constructMultiPhotoList(List<String> multiStringPhotos, String realValue) {
        // Null or empty input leaves the current list untouched. Otherwise the list is rebuilt
        // from urls alone, so beans holding only local paths are dropped.
        if (isNotEmpty(multiStringPhotos)) {
            mImages.clear();
            for (String multiStringPhoto : multiStringPhotos) {
                CameraImageBean bean = new CameraImageBean();
                bean.setImageUrl(multiStringPhoto);
                bean.setMulti(true);
                // Every bean gets the same realValue; loadPresenter passes the settings title
                // here.
                bean.setValue(realValue);
                mImages.add(bean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns dataBean into a field map through JsonUtils and copies urls into slots according to
     * mSettingsBean.imageSizeType. With no settings or an empty map nothing changes, and no change
     * listener is fired.
     */
    public void loadPresenter(Object dataBean) {
        // Only IllegalAccessException is caught; a map value of an unexpected type fails its cast
        // and propagates to the caller.
        try {
            Map<String, Object> stringObjectMap = JsonUtils.getObjectToMap(dataBean);
            if (isEmpty(stringObjectMap)) return;
            if (isNotEmpty(mSettingsBean)) {
                String url = null;
                switch (mSettingsBean.imageSizeType) {
                    // 单张
                    case ImageSizeType.IMAGE_SIZE_TYPE_SINGLE:
                        // Reads the value under imageUrlKey as a String and writes it to the first
                        // slot only. The SettingsBean constructor does not set imageUrlKey, so it
                        // must be set through the chained setter first.
                        url = (String) stringObjectMap.get(mSettingsBean.getImageUrlKey());
                        Log.d(TAG, "loadPresenter: 单张url " + url);
                        if (isNotEmpty(url)) {
                            // 单张时取mImages列表里第一个元素
                            if (mImages != null && mImages.size() > 0) {
                                mImages.get(0).setImageUrl(url);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // 固定多张
                    case ImageSizeType.IMAGE_SIZE_TYPE_FIXED:
                        if (isNotEmpty(mImages)) {
                            for (CameraImageBean cameraImageBean : mImages) {
                                // Each slot looks up its own key in the map; slots whose value is
                                // missing or empty keep their current url.
                                url = (String) stringObjectMap.get(cameraImageBean.getKey());
                                Log.d(TAG, "loadPresenter: 固定多张 key：" + cameraImageBean.getKey());
                                if (isNotEmpty(url)) {
                                    Log.d(TAG, "loadPresenter: 固定多张 url：" + url);
                                    cameraImageBean.setImageUrl(url);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    // 多张
                    case ImageSizeType.IMAGE_SIZE_TYPE_MULTI:
                        // The value under imageUrlKey must be a list of strings; when non-empty it
                        // rebuilds the whole list through constructMultiPhotoList.
                        List<String> urlList = (List<String>) stringObjectMap.get(mSettingsBean.getImageUrlKey());
                        Log.d(TAG, "loadPresenter: 多张 size：" + (urlList == null ? 0 : urlList.size()));
                        if (isNotEmpty(urlList)) {
                            if (mSettingsBean != null) {
                                constructMultiPhotoList(urlList, mSettingsBean.getTitle());
                            }
                        }
                        break;
                }

            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据key值过去对应的url
     */
    public String getImageUrlWithKey(String key) {
        // Returns null when the key is empty, the list is empty or no bean carries that key.
        CameraImageBean imageBeanWithKey = getImageBeanWithKey(key);
        if (isEmpty(imageBeanWithKey)) return null;
        return imageBeanWithKey.getImageUrl();
    }

    /**
     * 根据key拿到bean
     */
    public CameraImageBean getImageBeanWithKey(String key) {
        if (TextUtils.isEmpty(key) || isEmpty(mImages)) return null;
        // Linear scan that returns the first bean whose key equals the argument; later beans with
        // the same key are never reached.
        for (CameraImageBean mImage : mImages) {
            if (key.equals(mImage.getKey())) {
                return mImage;
            }
        }
        return null;
    }

    /**
     * 获取列表内所有的url
     */
    public List<String> getImageUrlList() {
        // One entry per bean in list order, including null for beans that hold only a local path,
        // so indices line up with mImages.
        if (isEmpty(mImages)) return new ArrayList<>();
        List<String> imageUrlList = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            imageUrlList.add(mImages.get(i).getImageUrl());
        }
        return imageUrlList;
    }

    // 多选返回2，单选返回1
    public int getAlbumSelectModel() {
        return isMulti ? PictureConfig.MULTIPLE : PictureConfig.SINGLE;
    }

    public static RecyclerView defaultInitRecyclerView(Context context, RecyclerView recyclerView, int spanCount) {
        // Returns null for a null view so buildImageListPresenter can stop before constructing.
        if (isEmpty(recyclerView)) return null;
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(10);
        // Adds a new decoration on every call; the spacing is 16dp converted to pixels for the
        // device density.
        recyclerView.addItemDecoration(new BaseItemDecoration(spanCount,
                DisplayUtil.dip2px(context, 16.0F), true, ManagerType.GRID));
        return recyclerView;
    }

    /**
     * 检查必传的照片的状况
     * @return boolean true：通过 false：不通过
     */
    public boolean checkNecessaryPhotosTaken() {
        // 检查照片
        if (!this.isNecessary()) return true;
        // A required list with no beans fails the check.
        if (isEmpty(this.getMImages())) return false;
        boolean passCheck = true;
        // 多张时只检查列表里第一个item
        if (this.isMulti) {
            // Only the first bean is checked in multi mode; it passes with either a local path or
            // a url.
            passCheck = !(TextUtils.isEmpty(this.getMImages().get(0).getImagePath()) &&
                    TextUtils.isEmpty(this.getMImages().get(0).getImageUrl()));
        }
        // 其他情况需要遍历所有必传的照片
        else {
            for (CameraImageBean cameraImageBean : this.getMImages()) {
                // Once passCheck is false the guard skips later beans, so one empty required slot
                // fails the whole check. Example: [required with url, required empty, optional
                // empty] turns false at the second bean and stays false.
                if (cameraImageBean.isNecessary() && passCheck) {
                    passCheck = !(TextUtils.isEmpty(cameraImageBean.getImagePath()) &&
                            TextUtils.isEmpty(cameraImageBean.getImageUrl()));
                }
            }
        }

        return passCheck;
    }


    /**
     * Source-retained marker whose constants are the imageSizeType values switched on in
     * loadPresenter. SettingsBean.isMulti is true only for IMAGE_SIZE_TYPE_MULTI.
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageSizeType {
        // 单张
        int IMAGE_SIZE_TYPE_SINGLE = 0;
        // 固定多张
        int IMAGE_SIZE_TYPE_FIXED = 1;
        // 多张
        int IMAGE_SIZE_TYPE_MULTI = 2;
    }


    /**
     * 设置bean类
     */
    @Data
    @Accessors(chain = true)
    public static class SettingsBean {
        /**
         * Copied into the presenter's key by buildImageListPresenter.
         */
        private String key;

        /**
         * Passed, together with photoType and photos, to the adapter constructor in
         * buildImageListPresenter.
         */
        private boolean allowDelete = true;
        private int photoType;
        // 照片列表容器ID
        private Integer recyclerViewId;
        // recyclerView一行多少个，适用于gridLayout
        private Integer spanCount;
        // 数据(原图是来自这个，这个可以为空)
        private List<CameraImageBean> photos;
        // Item图片的解释 （如年检贴照片item与投保贴的解释是不一样的）
        private String title;
        // 是否检查必传
        // 不设置默认要检查
        private boolean necessary = true;
        // 图片多张还是单张
        // 默认多张
        private int imageSizeType = ImageSizeType.IMAGE_SIZE_TYPE_MULTI;
        // 图片字段，
        // 这个字段是
        // 1.用来作为数据回显的时候解析相应的参数使用；
        // 2.回显的时候结合imageSizeType来使用 目前
        // 单张：则为一个item一个key；   【字符串】
        // 固定多张：按各item自己的key取值；【字符串】
        // 多张：多张都回显到固定的item；【集合】
        private String imageUrlKey;

        /**
         * Sets every field except imageUrlKey. The Lombok-generated chained setters return this,
         * so imageUrlKey can be added right after construction.
         */
        public SettingsBean(String key, boolean allowDelete, int photoType, Integer recyclerViewId,
                            Integer spanCount, List<CameraImageBean> photos, String title, boolean necessary,
                            int imageSizeType) {
            this.key = key;
            this.allowDelete = allowDelete;
            this.photoType = photoType;
            this.recyclerViewId = recyclerViewId;
            this.spanCount = spanCount;
            this.photos = photos;
            this.title = title;
            this.necessary = necessary;
            this.imageSizeType = imageSizeType;
        }

        /**
         * Derived from imageSizeType, so settings built with the default type are multi, while
         * FIXED and SINGLE both count as not multi.
         */
        public boolean isMulti() {
            return imageSizeType == ImageSizeType.IMAGE_SIZE_TYPE_MULTI;
        }
    }

    /**
     * mImage列表项打开相机
     */
    public interface OnItemImageClickListener {
        /**
         * position is the tapped item index, or NO_OPTION_POSITION when the footer was tapped.
         */
        void onImageClick(ImageListPresenter presenter, int position);
    }

    /**
     * mImage删除按钮点击事件
     */
    public interface OnItemDeleteClickListener {
        /**
         * Receives the tapped item index; setting this listener replaces the built-in delete
         * behaviour completely.
         */
        void onDeleteClick(ImageListPresenter presenter, int position);
    }

    /**
     * mImage列表变更事件
     */
    public interface OnImageListChangedListener {
        /**
         * Fired after a camera or album result is applied and the adapter refreshed; deletes,
         * constructMultiPhotoList and loadPresenter do not fire it.
         */
        void onImageListChanged(ImageListPresenter presenter);
    }
}
