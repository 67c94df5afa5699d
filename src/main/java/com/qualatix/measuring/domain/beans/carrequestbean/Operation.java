/*
 * Carries the operating account and its location between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the three strings in the same order: account id,
 * longitude, latitude. Adding or reordering a field must change both sides together, or the values
 * read back shift into the wrong fields. CREATOR is what the platform calls to rebuild an instance
 * from a Parcel.
 */
package com.qualatix.measuring.domain.beans.carrequestbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 操作人及其位置。
 */
public class Operation implements Parcelable {

    private String accountId;
    /**
     * Coordinates are kept as text; nothing here parses or range-checks them.
     */
    private String longitude;
    private String latitude;

    public Operation() {
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    protected Operation(Parcel in) {
        this.accountId = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    public static final Creator<Operation> CREATOR = new Creator<Operation>() {
        @Override
        public Operation createFromParcel(Parcel source) {
            return new Operation(source);
        }

        @Override
        public Operation[] newArray(int size) {
            return new Operation[size];
        }
    };
}
