/*
 * Describes one payment on an order and can cross Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, and the
 * framework uses CREATOR to rebuild instances. amount and createTime are kept as strings, so any
 * arithmetic or date handling happens elsewhere.
 */
package com.qualatix.measuring.domain.beans.orderbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单的支付信息。
 */
public class BusinessOrderPayType implements Parcelable {

    private Long id;
    private String payType;
    private String amount;
    private String status;
    private String createTime;

    public BusinessOrderPayType() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a boxed Long that may be null, so it goes through writeValue; writeLong would
        // unbox it and throw on null. The strings that follow must stay in the exact order the
        // Parcel constructor reads them.
        dest.writeValue(this.id);
        dest.writeString(this.payType);
        dest.writeString(this.amount);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
    }

    protected BusinessOrderPayType(Parcel in) {
        // readValue returns an Object, so the cast restores the Long; a null id written by
        // writeValue reads back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.payType = in.readString();
        this.amount = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<BusinessOrderPayType> CREATOR = new Creator<BusinessOrderPayType>() {
        @Override
        public BusinessOrderPayType createFromParcel(Parcel source) {
            return new BusinessOrderPayType(source);
        }

        @Override
        public BusinessOrderPayType[] newArray(int size) {
            return new BusinessOrderPayType[size];
        }
    };
}
