/*
 * Key/value pair of strings for an inspection heading, parceled as two strings (key first, then
 * value) and read back in that same order by the protected constructor.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检测标题项的 key。
 */
public class ItemKey implements Parcelable {

    private String key;
    private String value;

    public ItemKey() {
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
        // Swapping these two writes without also swapping the reads would silently exchange key
        // and value.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected ItemKey(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ItemKey> CREATOR = new Creator<ItemKey>() {
        @Override
        public ItemKey createFromParcel(Parcel source) {
            return new ItemKey(source);
        }

        @Override
        public ItemKey[] newArray(int size) {
            return new ItemKey[size];
        }
    };
}
