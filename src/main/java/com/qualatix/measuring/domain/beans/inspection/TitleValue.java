/*
 * Pairs an ItemKey with an ItemValue and a type string, and tracks progress through an inspection
 * with inspectingPosition plus an isNoneConfig flag. Per the field comment, the position counts
 * the configured items already inspected and reaches at least the item count once all are done.
 * Parcel support writes key, value, type, the flag as one byte and then the position.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleValue implements Parcelable {
    ItemKey key;
    ItemValue value;
    String type;

    boolean isNoneConfig;



    /**
     * 记录当前 检测到哪里了 配置。
     * 该当配置的检测项配置完 则为 >= 配置项.size()
     */
    private int inspectingPosition;

    public int getInspectingPosition() {
        return inspectingPosition;
    }

    public boolean isNoneConfig() {
        return isNoneConfig;
    }

    public void setNoneConfig(boolean noneConfig) {
        isNoneConfig = noneConfig;
    }

    public void setInspectingPosition(int inspectingPosition) {
        this.inspectingPosition = inspectingPosition;
    }

    public void setInspectingPositionAddOne(){
        // Increments by one with no upper bound, so repeated calls can pass the item count.
        // Completion therefore means a value that is >= the item count, as the field comment
        // states, and not only one equal to it.
        this.inspectingPosition+=1;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ItemKey getKey() {
        return key;
    }

    public void setKey(ItemKey key) {
        this.key = key;
    }

    public ItemValue getValue() {
        return value;
    }

    public void setValue(ItemValue value) {
        this.value = value;
    }

    public TitleValue() {}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.key, flags);
        dest.writeParcelable(this.value, flags);
        dest.writeString(this.type);
        // The boolean is stored as a single byte, 1 or 0, and the constructor reads any nonzero
        // byte as true.
        dest.writeByte(this.isNoneConfig ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inspectingPosition);
    }

    protected TitleValue(Parcel in) {
        // key and value are rebuilt with the class loaders of their declared types, and either one
        // comes back null if it was written as null.
        this.key = in.readParcelable(ItemKey.class.getClassLoader());
        this.value = in.readParcelable(ItemValue.class.getClassLoader());
        this.type = in.readString();
        this.isNoneConfig = in.readByte() != 0;
        this.inspectingPosition = in.readInt();
    }

    public static final Creator<TitleValue> CREATOR = new Creator<TitleValue>() {
        @Override
        public TitleValue createFromParcel(Parcel source) {
            return new TitleValue(source);
        }

        @Override
        public TitleValue[] newArray(int size) {
            return new TitleValue[size];
        }
    };
}
