/*
 * Carries the values of one inspection item: status and category lists, an optional list of paint
 * substrate (surface type) options, the chosen SurfaceTypeEntity and a base image string. Callers
 * pick a surface type with setCurrentSurfaceType, and currentSurfaceTypeCategoryList then yields
 * that choice's category list, or an empty list so callers can iterate without null checks.
 * getSurfaceTypes creates its list lazily, so the getter never returns null even when the field is
 * null. Parcel write and read keep the same field order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItemValue implements Parcelable {

    private List<InspectiontStatusList> statusList;
    private List<InspectiontCategoryList> categoryList;

    /**
     * 车漆基材配置，可能为空
     */
    private List<SurfaceTypeEntity> surfaceTypes;
    /**
     * 当前配置的基材 ，可能为空
     */
    private SurfaceTypeEntity currentSurfaceType;

    private String baseImg;

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public ItemValue() {
    }

    public void setStatusList(List<InspectiontStatusList> statusList) {
        this.statusList = statusList;
    }

    public List<InspectiontStatusList> getStatusList() {
        return statusList;
    }

    public void setCategoryList(List<InspectiontCategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public List<InspectiontCategoryList> getCategoryList() {
        return categoryList;
    }

    public List<SurfaceTypeEntity> getSurfaceTypes() {
        // Lazy creation stores the new list in the field, so items a caller adds to the returned
        // list stay on this object. Until the list is set or read through here the field is null,
        // and writeTypedList then writes it as a null list.
        if (surfaceTypes == null) {
            surfaceTypes = new ArrayList<>();
        }
        return surfaceTypes;
    }

    public void setSurfaceTypes(List<SurfaceTypeEntity> surfaceTypes) {
        this.surfaceTypes = surfaceTypes;
    }

    public SurfaceTypeEntity getCurrentSurfaceType() {
        return currentSurfaceType;
    }

    /**
     * 获取当前检测项目的子项目列表 也就是检测区域
     *
     * @return 当前基材指定检测区域
     */
    public List<InspectiontCategoryList> currentSurfaceTypeCategoryList() {
        //基材配置可能为空
        if (currentSurfaceType != null && currentSurfaceType.getCategoryList() != null) {
            return currentSurfaceType.getCategoryList();
        }
        // A new list is returned on every miss, so adding to it does not change this object or the
        // surface type.
        return new ArrayList<>();
    }

    public void setCurrentSurfaceType(SurfaceTypeEntity currentSurfaceType) {
        this.currentSurfaceType = currentSurfaceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.statusList);
        dest.writeTypedList(this.categoryList);
        dest.writeTypedList(this.surfaceTypes);
        // currentSurfaceType is written whole, including its own category list, separately from
        // its entry in surfaceTypes. After unparceling it is therefore a distinct object and no
        // longer the same instance as any element of surfaceTypes, so identity comparisons between
        // the two stop matching.
        dest.writeParcelable(this.currentSurfaceType, flags);
        dest.writeString(this.baseImg);
    }

    protected ItemValue(Parcel in) {
        this.statusList = in.createTypedArrayList(InspectiontStatusList.CREATOR);
        this.categoryList = in.createTypedArrayList(InspectiontCategoryList.CREATOR);
        this.surfaceTypes = in.createTypedArrayList(SurfaceTypeEntity.CREATOR);
        // The class loader of SurfaceTypeEntity lets readParcelable resolve the class name that
        // writeParcelable recorded; a null written there comes back as null.
        this.currentSurfaceType = in.readParcelable(SurfaceTypeEntity.class.getClassLoader());
        this.baseImg = in.readString();
    }

    public static final Creator<ItemValue> CREATOR = new Creator<ItemValue>() {
        @Override
        public ItemValue createFromParcel(Parcel source) {
            return new ItemValue(source);
        }

        @Override
        public ItemValue[] newArray(int size) {
            return new ItemValue[size];
        }
    };
}
