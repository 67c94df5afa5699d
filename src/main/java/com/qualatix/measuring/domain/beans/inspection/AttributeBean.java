/*
 * Holds one attribute result of an inspection (two category strings, a status, a free-text
 * description and a list of ImageListBean photos) and moves it between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor work as a pair. The constructor
 * reads the five fields back in the order they were written and rebuilds the image list through
 * ImageListBean.CREATOR.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 检测提交的一个检测项结果。
 */
public class AttributeBean implements Parcelable {

    private String attributeCategory;
    private String category;
    private String status;
    private String description;
    /**
     * Written with writeTypedList, so after a round trip a null list comes back as null and an
     * empty list comes back empty.
     */
    private List<ImageListBean> imageList;

    public AttributeBean() {
    }

    public String getAttributeCategory() {
        return attributeCategory;
    }

    public void setAttributeCategory(String attributeCategory) {
        this.attributeCategory = attributeCategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.attributeCategory);
        dest.writeString(this.category);
        dest.writeString(this.status);
        dest.writeString(this.description);
        // This must stay the last write, matching the constructor's last read. A new field needs
        // its write and its read inserted at the same position in both methods.
        dest.writeTypedList(this.imageList);
    }

    protected AttributeBean(Parcel in) {
        this.attributeCategory = in.readString();
        this.category = in.readString();
        this.status = in.readString();
        this.description = in.readString();
        this.imageList = in.createTypedArrayList(ImageListBean.CREATOR);
    }

    public static final Creator<AttributeBean> CREATOR = new Creator<AttributeBean>() {
        @Override
        public AttributeBean createFromParcel(Parcel source) {
            return new AttributeBean(source);
        }

        @Override
        public AttributeBean[] newArray(int size) {
            return new AttributeBean[size];
        }
    };
}
