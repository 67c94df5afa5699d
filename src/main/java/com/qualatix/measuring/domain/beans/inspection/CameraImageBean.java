/*
 * Describes one photo slot: a configured key/value pair, the uploaded address, the local path, a
 * caption, a parent reference and three flags. It can travel as a Parcelable through writeToParcel
 * and the matching protected constructor, and also through Java serialization because it
 * implements Serializable. The Parcel path writes the six strings first, then the boxed multi
 * flag, then the two primitive flags, and the constructor must read them in that same order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 一张照片：key/value 为配置项，imageUrl 为上传后的地址，imagePath 为本地路径，imageMsg 为说明。
 */
public class CameraImageBean implements Parcelable, Serializable {

    private String key;
    private String value;
    private String imageUrl;
    private String imagePath;
    private String imageMsg;
    private String parent;
    /**
     * Boxed rather than primitive, so besides true and false it can also be null.
     */
    private Boolean multi;
    private boolean necessary;
    /**
     * Primitive, so it starts as false under each of the three public constructors.
     */
    private boolean chioce;

    public CameraImageBean() {
    }

    public CameraImageBean(String value) {
        this.value = value;
    }

    public CameraImageBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageMsg() {
        return imageMsg;
    }

    public void setImageMsg(String imageMsg) {
        this.imageMsg = imageMsg;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Boolean getMulti() {
        return multi;
    }

    public void setMulti(Boolean multi) {
        this.multi = multi;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public boolean isChioce() {
        return chioce;
    }

    public void setChioce(boolean chioce) {
        this.chioce = chioce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imagePath);
        dest.writeString(this.imageMsg);
        dest.writeString(this.parent);
        // writeValue stores a type tag with the value, so a null multi survives the round trip
        // instead of turning into false.
        dest.writeValue(this.multi);
        // Primitive booleans are stored as one byte, 1 for true and 0 for false. The constructor
        // treats any non-zero byte as true.
        dest.writeByte(this.necessary ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chioce ? (byte) 1 : (byte) 0);
    }

    protected CameraImageBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.imageUrl = in.readString();
        this.imagePath = in.readString();
        this.imageMsg = in.readString();
        this.parent = in.readString();
        // The cast is needed because readValue returns Object.
        this.multi = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.necessary = in.readByte() != 0;
        this.chioce = in.readByte() != 0;
    }

    public static final Creator<CameraImageBean> CREATOR = new Creator<CameraImageBean>() {
        @Override
        public CameraImageBean createFromParcel(Parcel source) {
            return new CameraImageBean(source);
        }

        @Override
        public CameraImageBean[] newArray(int size) {
            return new CameraImageBean[size];
        }
    };
}
