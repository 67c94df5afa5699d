/*
 * Pairs an image string with an optional Configure holding a side string, and carries both across
 * Parcels. Configure is not Parcelable itself, so writeToParcel flattens it as image, then a
 * presence byte, then side only when a Configure exists; the Parcel constructor reads the same
 * sequence back and builds a Configure only when the byte is non-zero.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

import android.os.Parcel;
import android.os.Parcelable;

public class OcrRequestBean implements Parcelable {
    String image;
    Configure configure;

    public void setConfigure(Configure configure) {
        this.configure = configure;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public Configure getConfigure() {
        return configure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        // Without the presence byte a null configure could not be told apart from one whose side
        // is null; for example new OcrRequestBean(image) writes image, then 0, and nothing more.
        dest.writeByte(this.configure != null ? (byte) 1 : (byte) 0);
        if (this.configure != null) {
            dest.writeString(this.configure.side);
        }
    }

    public OcrRequestBean(String image) {
        this.image = image;
    }

    public OcrRequestBean() {
    }

    protected OcrRequestBean(Parcel in) {
        this.image = in.readString();
        if (in.readByte() != 0) {
            this.configure = new Configure();
            this.configure.side = in.readString();
        }
    }

    public static final Creator<OcrRequestBean> CREATOR = new Creator<OcrRequestBean>() {
        @Override
        public OcrRequestBean createFromParcel(Parcel source) {
            return new OcrRequestBean(source);
        }

        @Override
        public OcrRequestBean[] newArray(int size) {
            return new OcrRequestBean[size];
        }
    };

    /**
     * Only side crosses a Parcel, so a field added here must also be written and read by the outer
     * class.
     */
    public static class Configure{
        String side;

        public void setSide(String side) {
            this.side = side;
        }

        public String getSide() {
            return side;
        }
    }
}
