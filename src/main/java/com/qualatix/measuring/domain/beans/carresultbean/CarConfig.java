/*
 * Holds one key/value string pair plus a boolean chioce flag, and can be flattened into a Parcel.
 * writeToParcel and the protected Parcel constructor write and read key, then value, then the flag
 * as one byte, in the same order. CREATOR routes unparcelling to that constructor.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarConfig implements Parcelable {
    String key;
    String value;
    /**
     * chioce is public and also has accessors, so it can be changed directly without going through
     * setChioce.
     */
    public boolean chioce;

    public boolean isChioce() {
        return chioce;
    }

    public void setChioce(boolean chioce) {
        this.chioce = chioce;
    }

    /**
     * Returns the same static CREATOR instance declared below.
     */
    public static Creator<CarConfig> getCREATOR() {
        return CREATOR;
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

    /**
     * chioce is not set here, so it starts false.
     */
    public CarConfig(String key, String value) {
        this.key = key;
        this.value = value;

    }


    @Override
    public int describeContents() {
        return 0;
    }

    public CarConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // The flag is written as 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.chioce ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads key, value and the flag back in the same order writeToParcel wrote them; a null key or
     * value is read back as null.
     */
    protected CarConfig(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.chioce = in.readByte() != 0;
    }

    public static final Creator<CarConfig> CREATOR = new Creator<CarConfig>() {
        @Override
        public CarConfig createFromParcel(Parcel source) {
            return new CarConfig(source);
        }

        @Override
        public CarConfig[] newArray(int size) {
            return new CarConfig[size];
        }
    };
}
