/*
 * Describes one image slot in an archive form and holds the images already attached to it. The
 * full constructor turns a list of plain URL strings into CameraImageBean objects, so display code
 * works with one image type. must and maxSize are only stored; nothing here enforces them when
 * images are replaced through setImages.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 归档的一个图片项：key 为文件项名，name 为显示名，must 为必传，maxSize 为最多张数（-1 不限）。
 */
public class RiskManageTidyImagesOption {

    private String key;
    private String name;
    private boolean must;
    private int maxSize;
    private boolean showName;
    private List<CameraImageBean> images;

    public RiskManageTidyImagesOption() {
    }

    public RiskManageTidyImagesOption(String key, String name, boolean must, int maxSize, boolean showName, List<String> urls) {
        this.key = key;
        this.name = name;
        this.must = must;
        this.maxSize = maxSize;
        this.showName = showName;
        // A null urls leaves images null, while an empty list yields an empty ArrayList, so
        // callers must null-check getImages. For example, urls holding two addresses produce two
        // CameraImageBean entries in the same order, each with only its image URL set.
        if (urls != null) {
            images = new ArrayList<>();
            for (String url : urls) {
                CameraImageBean imageBean = new CameraImageBean();
                imageBean.setImageUrl(url);
                images.add(imageBean);
            }
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public List<CameraImageBean> getImages() {
        return images;
    }

    public void setImages(List<CameraImageBean> images) {
        this.images = images;
    }
}
