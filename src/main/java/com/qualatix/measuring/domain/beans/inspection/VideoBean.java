/*
 * Holds a video's name and video_url strings, set through the two-argument constructor or the
 * setters, and parcels both in that order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoBean implements Parcelable {
    String name;
    String video_url;

    /**
     * The no-argument constructor below leaves both fields null, while this one fills them in one
     * call.
     */
    public VideoBean(String name, String video_url) {
        this.name = name;
        this.video_url = video_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads name and then video_url in this order. Both are strings, so
        // a swap would go unnoticed at read time.
        dest.writeString(this.name);
        dest.writeString(this.video_url);
    }

    public VideoBean() {
    }

    protected VideoBean(Parcel in) {
        this.name = in.readString();
        this.video_url = in.readString();
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
