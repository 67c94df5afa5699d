/*
 * A Parcelable class with no fields, so writeToParcel writes nothing and the Parcel constructor
 * reads nothing. Any instance read back through CREATOR is an empty object with nothing in it to
 * compare.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

public class RiskOrderRecheckEntity implements Parcelable {
    public RiskOrderRecheckEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected RiskOrderRecheckEntity(Parcel in) {
    }
    public static final Creator<RiskOrderRecheckEntity> CREATOR = new Creator<RiskOrderRecheckEntity>() {
        @Override
        public RiskOrderRecheckEntity createFromParcel(Parcel source) {
            return new RiskOrderRecheckEntity(source);
        }

        @Override
        public RiskOrderRecheckEntity[] newArray(int size) {
            return new RiskOrderRecheckEntity[size];
        }
    };
}
