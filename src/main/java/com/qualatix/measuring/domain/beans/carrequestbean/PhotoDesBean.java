/*
 * Holds one photo URL and its description as a Parcelable. writeToParcel writes url then
 * description, and the Parcel constructor reads them back in that order, so both sides must change
 * together. writeString accepts null, so an unset field comes back as null. ImageBean uses the
 * same two-string layout.
 */
package com.qualatix.measuring.domain.beans.carrequestbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 照片地址及其说明。
 */
public class PhotoDesBean implements Parcelable {

    private String url;
    private String description;

    public PhotoDesBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.description);
    }

    protected PhotoDesBean(Parcel in) {
        this.url = in.readString();
        this.description = in.readString();
    }

    public static final Creator<PhotoDesBean> CREATOR = new Creator<PhotoDesBean>() {
        @Override
        public PhotoDesBean createFromParcel(Parcel source) {
            return new PhotoDesBean(source);
        }

        @Override
        public PhotoDesBean[] newArray(int size) {
            return new PhotoDesBean[size];
        }
    };
}
