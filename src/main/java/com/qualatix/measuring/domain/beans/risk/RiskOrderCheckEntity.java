/*
 * Carries a review remark and its attached picture addresses as a Parcelable, so the pair can be
 * handed between Android components. The write and read order is remark then pics, and both sides
 * must keep it.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 风控订单审核意见：备注和附图。
 */
public class RiskOrderCheckEntity implements Parcelable {

    private String remark;
    private List<String> pics;

    public RiskOrderCheckEntity() {
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        // A null pics list is written as a null marker, so createStringArrayList on the reading
        // side returns null rather than an empty list.
        dest.writeStringList(this.pics);
    }

    protected RiskOrderCheckEntity(Parcel in) {
        this.remark = in.readString();
        this.pics = in.createStringArrayList();
    }

    public static final Creator<RiskOrderCheckEntity> CREATOR = new Creator<RiskOrderCheckEntity>() {
        @Override
        public RiskOrderCheckEntity createFromParcel(Parcel source) {
            return new RiskOrderCheckEntity(source);
        }

        @Override
        public RiskOrderCheckEntity[] newArray(int size) {
            return new RiskOrderCheckEntity[size];
        }
    };
}
