/*
 * Carries a fee summary with a time key, a grouping key, a count and two fee totals. It is built
 * from JSON by objectFromData or rebuilt from a Parcel through CREATOR, and writeToParcel and the
 * Parcel constructor keep the same five-step order.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class CarStaticFeeBean implements Parcelable {

    private String time;
    private String groupBy;
    /**
     * Primitive, so a count missing from the JSON or never set reads as 0.
     */
    private int num;
    /**
     * Boxed, so a total absent from the JSON stays null instead of 0; writeValue keeps that null
     * across a parcel.
     */
    private Long actualFeeSum;
    private Long payableFeeSum;

    /**
     * Creates a fresh Gson on each call and matches JSON keys to the field names; keys with no
     * matching field are ignored, a null or empty string gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CarStaticFeeBean objectFromData(String str) {

        return new Gson().fromJson(str, CarStaticFeeBean.class);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Long getActualFeeSum() {
        return actualFeeSum;
    }

    public void setActualFeeSum(Long actualFeeSum) {
        this.actualFeeSum = actualFeeSum;
    }

    public Long getPayableFeeSum() {
        return payableFeeSum;
    }

    public void setPayableFeeSum(Long payableFeeSum) {
        this.payableFeeSum = payableFeeSum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.groupBy);
        dest.writeInt(this.num);
        dest.writeValue(this.actualFeeSum);
        dest.writeValue(this.payableFeeSum);
    }

    public CarStaticFeeBean() {
    }

    protected CarStaticFeeBean(Parcel in) {
        this.time = in.readString();
        this.groupBy = in.readString();
        this.num = in.readInt();
        this.actualFeeSum = (Long) in.readValue(Long.class.getClassLoader());
        this.payableFeeSum = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CarStaticFeeBean> CREATOR = new Parcelable.Creator<CarStaticFeeBean>() {
        @Override
        public CarStaticFeeBean createFromParcel(Parcel source) {
            return new CarStaticFeeBean(source);
        }

        @Override
        public CarStaticFeeBean[] newArray(int size) {
            return new CarStaticFeeBean[size];
        }
    };
}
