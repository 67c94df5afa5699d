/*
 * One inspection category entry for the screen. It holds a key/value pair, a `NumLocation`, a
 * required flag, status entries, images, a description, a list of strings, an abnormal flag and
 * defect image maps. Several getters replace a null list with an empty one. The image getter also
 * adds a starting element when the list is empty. These getters change stored state, and
 * `writeToParcel` writes the fields directly, so what gets parcelled depends on which getters ran
 * first. The write and read methods share a fixed field order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carresultbean.NumLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InspectiontCategoryList  implements Parcelable {

    /**
     * Android uses `CREATOR` to rebuild entries from a `Parcel`, by way of the protected
     * constructor.
     */
    public static final Creator<InspectiontCategoryList> CREATOR = new Creator<InspectiontCategoryList>() {
        @Override
        public InspectiontCategoryList createFromParcel(Parcel source) {
            return new InspectiontCategoryList(source);
        }

        @Override
        public InspectiontCategoryList[] newArray(int size) {
            return new InspectiontCategoryList[size];
        }
    };
    private String key;
    private String value;
    private NumLocation numLocation;
    private boolean notNull;
    private List<InspectiontStatusList> mStatusList;
    /**
     * Starts as an empty list, but the `Parcel` constructor or the setter can replace it with
     * null. That is why `getImageListBeans` checks for null.
     */
    private List<ImageListBean> mImageListBeans=new ArrayList<>();
    private String description;
    private List<String> mBelData = new ArrayList<>();
    /**
     * Defaults to 1, which the getter's comment gives as "abnormal". The `Parcel` constructor
     * overwrites it with whatever was written, which can be null.
     */
    private Integer exceptType = 1;
    /**
     * Package-private with no initializer. It stays null until it is set or read from a `Parcel`.
     */
    List<Map<String, String>> defectImages;

    /**
     * Replaces a null list with a new empty one and keeps it, so callers can add to the returned
     * list directly.
     */
    public List<String> getBelData() {
        if (null == mBelData) {
            mBelData = new ArrayList<>();
        }
        return mBelData;
    }

    /**
     * 缺陷图片
     * @return
     */
    public List<Map<String, String>> getDefectImages() {
        return defectImages;
    }

    public void setDefectImages(List<Map<String, String>> defectImages) {
        this.defectImages = defectImages;
    }

    /**
     * 是否异常  0否  1是
     * @return
     */
    public Integer getExceptType() {
        return exceptType;
    }

    public void setExceptType(Integer exceptType) {
        this.exceptType = exceptType;
    }

    public void setBelData(List<String> mBelData) {
        this.mBelData = mBelData;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Never returns an empty list. Null becomes a new list, and an empty list gets one
     * `ImageListBean` built with `true`. For example, a fresh entry's getter returns size 1, and
     * so does every later call. The added element stays in the field, so a later `writeToParcel`
     * includes it.
     */
    public List<ImageListBean> getImageListBeans() {
        if (null == mImageListBeans) {
            mImageListBeans = new ArrayList<>();
        }
        if (mImageListBeans.size() == 0) {
            mImageListBeans.add(new ImageListBean(true));
        }
        return mImageListBeans;
    }

    public void setImageListBeans(List<ImageListBean> mImageListBeans) {
        this.mImageListBeans = mImageListBeans;
    }

    /**
     * Lazily replaces a null status list with an empty one and keeps it. The setter can still
     * store null.
     */
    public List<InspectiontStatusList> getStatusList() {
        if(null == mStatusList){
            mStatusList = new ArrayList<>();
        }
        return mStatusList;
    }

    public void setStatusList(List<InspectiontStatusList> mStatusList) {
        this.mStatusList = mStatusList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }

    public InspectiontCategoryList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields directly rather than through the getters, so null lists and an empty image
     * list are written as they are. The order must match the `Parcel` constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeParcelable(this.numLocation, flags);
        // The boolean is stored as a byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.notNull ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.mStatusList);
        dest.writeTypedList(this.mImageListBeans);
        dest.writeString(this.description);
        dest.writeStringList(this.mBelData);
        // `writeValue` keeps a null `Integer` as null instead of failing on unboxing.
        dest.writeValue(this.exceptType);
        // `writeList` writes each map with a type tag. When the list is null it writes only -1.
        // `readList` then adds nothing, so a null list comes back as an empty list.
        dest.writeList(this.defectImages);
    }

    protected InspectiontCategoryList(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.numLocation = in.readParcelable(NumLocation.class.getClassLoader());
        this.notNull = in.readByte() != 0;
        this.mStatusList = in.createTypedArrayList(InspectiontStatusList.CREATOR);
        this.mImageListBeans = in.createTypedArrayList(ImageListBean.CREATOR);
        this.description = in.readString();
        // `createStringArrayList` returns null when a null list was written, and `getBelData`
        // later replaces that null.
        this.mBelData = in.createStringArrayList();
        this.exceptType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The list must exist before `readList`, because `readList` fills the list it is given
        // instead of creating one.
        this.defectImages = new ArrayList<Map<String, String>>();
        in.readList(this.defectImages, Map.class.getClassLoader());
    }

    public NumLocation getNumLocation() {
        return numLocation;
    }

    public void setNumLocation(NumLocation numLocation) {
        this.numLocation = numLocation;
    }


}
