/*
 * Holds an image URL and description as a Parcelable, with the same two-string layout as
 * PhotoDesBean. writeToParcel writes url first and description second, and the Parcel constructor
 * reads them in that order. A field added later must go in the same place on both sides. Null
 * strings pass through writeString and come back null.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片。
 */
public class ImageBean implements Parcelable {

    private String url;
    private String description;

    public ImageBean() {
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

    protected ImageBean(Parcel in) {
        this.url = in.readString();
        this.description = in.readString();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
