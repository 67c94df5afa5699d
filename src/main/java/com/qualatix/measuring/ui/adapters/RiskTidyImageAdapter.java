/*
 * Lists the camera images for one risk-tidy option, with an optional trailing add row, and reports
 * user actions and list changes to two listeners. Rows of view type 0 show an image with a delete
 * button; other rows use the upload header layout as the add tile. setOnOperateClickListener
 * routes clicks: delete removes the item, the trailing row calls onAddClick, and any other row
 * calls onImageClick. Each overridden mutator calls the base method first, then passes the current
 * data to OnImageDataChangedListener.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.image.ImageLoader;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.risk.RiskManageTidyImagesOption;

import java.util.ArrayList;
import java.util.List;

public class RiskTidyImageAdapter extends BaseAdapterWithHF<CameraImageBean, RiskTidyImageAdapter.ViewHolder> {

    private String key;
    /**
     * -1 means no limit; any other value is the image count at which the add row disappears.
     */
    private int maxCount;
    private boolean showName;
    private String name;
    /**
     * Passed unchanged to both OnOperateClickListener callbacks, so the receiver knows which
     * option a click belongs to.
     */
    private RiskManageTidyImagesOption option;

    private OnOperateClickListener mOnOperateClickListener;
    private OnImageDataChangedListener mOnImageDataChangedListener;

    public RiskTidyImageAdapter(Context context, String key, boolean showName,
                                int maxCount, String name) {
        super(context);
        this.key = key;
        this.showName = showName;
        this.maxCount = maxCount;
        this.name = name;
    }

    @Override
    public int getFooterCount() {
        // With maxCount 3, three images give 0 and the add row is hidden. Two images give 1, and
        // so does maxCount -1 at any size.
        return ((maxCount != -1 && this.datas.size() >= maxCount)) ? 0 : 1;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, CameraImageBean item) {
        // View type 0 is an image row; every other type is the add row, which has no delete
        // button.
        if (getItemViewType(position) == 0) {
            // An existing local file takes priority over the remote URL. If the path is empty or
            // the file is gone, the image loads from imageUrl.
            if (ObjectUtils.isNotEmpty(item.getImagePath())
                    && FileUtils.isFileExists(item.getImagePath())) {
                ImageLoader.getInstance().setLocalCornerImages(context,holder.imgCover,
                        item.getImagePath(),1);
            }else {
                ImageLoader.getInstance().setOnlineCornerImages(context,holder.imgCover,
                        item.getImageUrl(),1);
            }
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }
        // When showName is set, the same caption, name, goes on every row, the add row included.
        if (showName) {
            holder.tvName.setText(name);
            holder.tvName.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Matches onBindViewHolder: type 0 gets the content layout, and every other type gets the
        // upload header layout.
        if (viewType == 0) {
            view = inflater.inflate(R.layout.layout_upload_content, parent,
                    false);
        } else {
            view = inflater.inflate(R.layout.layout_upload_header, parent, false);
        }
        return new RiskTidyImageAdapter.ViewHolder(view);
    }

    /**
     * Only delegates; setOnOperateClickListener also installs its own listener through the base
     * setter.
     */
    @Deprecated
    @Override
    public void setOnItemClickListener(OnItemClickListener<CameraImageBean,
            ViewHolder> listener) {
        super.setOnItemClickListener(listener);
    }

    public class ViewHolder extends BaseAdapterWithHF<CameraImageBean, RiskTidyImageAdapter.ViewHolder>.ViewHolder {

        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles delete-button clicks, which lets setOnOperateClickListener
            // tell them apart by the img_delete view id.
            imgDelete.setOnClickListener(this);
        }

    }

    /**
     * Keeps only items with a non-empty imageUrl, in getDatas() order; items known only by a local
     * path are left out.
     */
    public List<CameraImageBean> getUploadDatas() {
        List<CameraImageBean> uploadDatas = new ArrayList<>();
        for (CameraImageBean item : getDatas()) {
            if (StrUtil.isNotEmpty(item.getImageUrl())) {
                uploadDatas.add(item);
            }
        }
        return uploadDatas;
    }

    /**
     * Returns a new list, so callers can change it without changing the adapter's contents; the
     * beans inside are shared.
     */
    public List<CameraImageBean> getAllDatas() {
        return new ArrayList<>(getDatas());
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public RiskManageTidyImagesOption getOption() {
        return option;
    }

    public void setOption(RiskManageTidyImagesOption option) {
        this.option = option;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The installed listener does nothing while mOnOperateClickListener is null, so passing null
     * turns off all click handling, delete included.
     */
    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        mOnOperateClickListener = onOperateClickListener;
        super.setOnItemClickListener((view, position, item, adapter) -> {
            if (mOnOperateClickListener != null) {
                if (view.getId() == R.id.img_delete) {
                    // When adapter is this instance, the removeItemData override below also runs
                    // notifyDataChange.
                    adapter.removeItemData(item);
                } else {
                    int headerCount = adapter.getHeaderCount();

                    // Positions at or past the header count plus the data count are the add row,
                    // and reported positions have the header count subtracted. With two images and
                    // no header, positions 0 and 1 call onImageClick and position 2 calls
                    // onAddClick.
                    if (position >= adapter.getHeaderCount() + adapter.getItemRealCount()) {
                        mOnOperateClickListener.onAddClick(option, view, position - headerCount,
                                adapter);
                    } else {
                        mOnOperateClickListener.onImageClick(option, view, position - headerCount,
                                item, adapter);
                    }
                }
            }
        });
    }

    public void setOnImageDataChangedListener(OnImageDataChangedListener onImageDataChangedListener) {
        mOnImageDataChangedListener = onImageDataChangedListener;
    }

    /**
     * Hands getDatas() to the listener after each change made through the overrides below.
     */
    private void notifyDataChange() {
        if (mOnImageDataChangedListener != null) {
            mOnImageDataChangedListener.onImageDataChange(getDatas());
        }
    }

    /**
     * Each mutator lets the base apply the change first, so the listener sees the updated data.
     */
    @Override
    public void addDatas(List<? extends CameraImageBean> datas) {
        super.addDatas(datas);
        notifyDataChange();
    }

    @Override
    public void addData(CameraImageBean data) {
        super.addData(data);
        notifyDataChange();
    }

    @Override
    public void refreshDatas(List<? extends CameraImageBean> datas) {
        super.refreshDatas(datas);
        notifyDataChange();
    }

    @Override
    public void clearDatas() {
        super.clearDatas();
        notifyDataChange();
    }

    @Override
    public void removeItemData(CameraImageBean data) {
        super.removeItemData(data);
        notifyDataChange();
    }

    /**
     * Positions passed to both callbacks are data positions, with headers already subtracted.
     */
    public interface OnOperateClickListener {
        void onAddClick(RiskManageTidyImagesOption option, View view, int position,
                        BaseAdapterWithHF<CameraImageBean, ViewHolder> adapter);

        void onImageClick(RiskManageTidyImagesOption option, View view, int position,
                          CameraImageBean item, BaseAdapterWithHF<CameraImageBean, ViewHolder> adapter);
    }

    /**
     * Called with the adapter's data after each add, refresh, clear or remove made through this
     * class.
     */
    public interface OnImageDataChangedListener {
        void onImageDataChange(List<CameraImageBean> datas);
    }
}
