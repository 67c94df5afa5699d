/*
 * One selectable status of an inspection item (a key/value pair, a display colour string and a
 * chosen flag), passed between components as a Parcelable whose constructor reads the four fields
 * in the order writeToParcel writes them.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检测项的一个可选状态（key/value），color 为显示颜色，chioce 表示已选。
 */
public class InspectiontStatusList implements Parcelable {

    private String key;
    private String value;
    private String color;
    /**
     * Public as well as exposed through isChioce and setChioce, so callers may toggle it directly.
     * Both routes change the same value that gets parceled.
     */
    public boolean chioce;

    public InspectiontStatusList() {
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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
        dest.writeString(this.color);
        // Stored as one byte, 1 or 0; any non-zero byte reads back as true.
        dest.writeByte(this.chioce ? (byte) 1 : (byte) 0);
    }

    protected InspectiontStatusList(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.color = in.readString();
        this.chioce = in.readByte() != 0;
    }

    public static final Creator<InspectiontStatusList> CREATOR = new Creator<InspectiontStatusList>() {
        @Override
        public InspectiontStatusList createFromParcel(Parcel source) {
            return new InspectiontStatusList(source);
        }

        @Override
        public InspectiontStatusList[] newArray(int size) {
            return new InspectiontStatusList[size];
        }
    };
}
