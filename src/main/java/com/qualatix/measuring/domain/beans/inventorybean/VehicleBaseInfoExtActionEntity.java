/*
 * Holds two string values, status and protectPrice, and carries them across Android Parcels.
 * writeToParcel writes status then protectPrice, and both the Parcel constructor used by CREATOR
 * and the public readFromParcel read them back in that same order, so a new field must be added at
 * the same position in all three.
 */
package com.qualatix.measuring.domain.beans.inventorybean;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleBaseInfoExtActionEntity implements Parcelable {

    private String status;
    private String protectPrice;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProtectPrice() {
        return protectPrice;
    }

    public void setProtectPrice(String protectPrice) {
        this.protectPrice = protectPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.protectPrice);
    }

    /**
     * Refills an existing instance in place instead of building a new one; its read order must
     * stay identical to writeToParcel or the two values come back swapped.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readString();
        this.protectPrice = source.readString();
    }

    public VehicleBaseInfoExtActionEntity() {
    }

    protected VehicleBaseInfoExtActionEntity(Parcel in) {
        this.status = in.readString();
        this.protectPrice = in.readString();
    }

    public static final Creator<VehicleBaseInfoExtActionEntity> CREATOR = new Creator<VehicleBaseInfoExtActionEntity>() {
        @Override
        public VehicleBaseInfoExtActionEntity createFromParcel(Parcel source) {
            return new VehicleBaseInfoExtActionEntity(source);
        }

        @Override
        public VehicleBaseInfoExtActionEntity[] newArray(int size) {
            return new VehicleBaseInfoExtActionEntity[size];
        }
    };
}
