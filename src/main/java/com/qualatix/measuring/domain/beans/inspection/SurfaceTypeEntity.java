/*
 * Describes one paint substrate option: a key, a display name, a base image string and the
 * category list (inspection areas) that applies when this option is chosen. It implements
 * SingleChooseInterface, and getShowText supplies the name for display without ever returning
 * null. writeToParcel, the Parcel constructor and readFromParcel all use the order key, name,
 * baseImg, categoryList.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;

import com.qualatix.measuring.domain.beans.SingleChooseInterface;

import java.util.List;

public class SurfaceTypeEntity implements Parcelable, SingleChooseInterface {
    private String key;
    private String name;
    private String baseImg;

    private List<InspectiontCategoryList> categoryList;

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

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public List<InspectiontCategoryList> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<InspectiontCategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.baseImg);
        dest.writeTypedList(this.categoryList);
    }

    /**
     * Refills an existing instance from a parcel in the same order writeToParcel uses and
     * overwrites all four fields. The parcel must be positioned at the start of this object's
     * data.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.name = source.readString();
        this.baseImg = source.readString();
        this.categoryList = source.createTypedArrayList(InspectiontCategoryList.CREATOR);
    }

    public SurfaceTypeEntity() {
    }

    protected SurfaceTypeEntity(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.baseImg = in.readString();
        this.categoryList = in.createTypedArrayList(InspectiontCategoryList.CREATOR);
    }

    public static final Creator<SurfaceTypeEntity> CREATOR = new Creator<SurfaceTypeEntity>() {
        @Override
        public SurfaceTypeEntity createFromParcel(Parcel source) {
            return new SurfaceTypeEntity(source);
        }

        @Override
        public SurfaceTypeEntity[] newArray(int size) {
            return new SurfaceTypeEntity[size];
        }
    };

    @Override
    public String getShowText() {
        // StrUtil.emptyIfNull turns a null name into "", so a chooser showing this text gets an
        // empty label rather than null.
        return StrUtil.emptyIfNull(name);
    }
}
