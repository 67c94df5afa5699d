/*
 * Pair of strings passed as a Parcelable: writeToParcel sends the key and then the value, and the
 * protected constructor reads them back in that order.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 键值对（员工证件照片等文件：key 为名称，value 为图片地址）。
 */
public class KeyValueData implements Parcelable {

    private String key;
    private String value;

    public KeyValueData() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null, because writeString and readString carry null through
        // unchanged.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected KeyValueData(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<KeyValueData> CREATOR = new Creator<KeyValueData>() {
        @Override
        public KeyValueData createFromParcel(Parcel source) {
            return new KeyValueData(source);
        }

        @Override
        public KeyValueData[] newArray(int size) {
            return new KeyValueData[size];
        }
    };
}
