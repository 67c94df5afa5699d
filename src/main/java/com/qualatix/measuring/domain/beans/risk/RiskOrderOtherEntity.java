/*
 * Holds the other-checks section of a risk order, which is only a list of picture strings. It
 * moves through a Parcel by itself.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RiskOrderOtherEntity implements Parcelable {
    /**
     * 照片
     */
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size and then each string. A null list is written as -1, and
        // createStringArrayList then returns null, so null and empty stay different after a round
        // trip.
        dest.writeStringList(this.pics);
    }

    public RiskOrderOtherEntity() {
    }

    protected RiskOrderOtherEntity(Parcel in) {
        this.pics = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RiskOrderOtherEntity> CREATOR = new Creator<RiskOrderOtherEntity>() {
        @Override
        public RiskOrderOtherEntity createFromParcel(Parcel source) {
            return new RiskOrderOtherEntity(source);
        }

        @Override
        public RiskOrderOtherEntity[] newArray(int size) {
            return new RiskOrderOtherEntity[size];
        }
    };
}
