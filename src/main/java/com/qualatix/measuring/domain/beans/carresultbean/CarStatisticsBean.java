/*
 * Holds one date key, its display text and seven int counters, and moves them between components
 * as a Parcel. The two-argument constructor sets only the date strings and leaves every counter at
 * 0 for later setters. writeToParcel and the Parcel constructor carry all nine fields in one fixed
 * order, and CREATOR rebuilds instances from it.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarStatisticsBean implements Parcelable {
    /**
     * The fields are package-private, so classes in the same package can read and write them
     * directly, bypassing the setters.
     */
    String dateString;
    String dateShowString;
    int CarConditionNum;
    int WarehousingInspectionNum;
    int FINANCE_INSPECTIONNum;
    int TJ_INSPECTIONNum;
    int VEHICLE_AUCTIONNum;
    /**
     * Stored on its own; nothing in this class sums the other counters into it.
     */
    int orderTotal;
    int disputeNum;

    /**
     * Sets only the date key and its display text; the counters start at 0, so a bean built here
     * for a date with no data already reads as all zeros.
     */
    public CarStatisticsBean(String dateString, String dateShowString) {
        this.dateString = dateString;
        this.dateShowString = dateShowString;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getDateShowString() {
        return dateShowString;
    }

    public void setDateShowString(String dateShowString) {
        this.dateShowString = dateShowString;
    }

    public int getCarConditionNum() {
        return CarConditionNum;
    }

    /**
     * Assigns without this because the field name differs in case from the parameter, so the two
     * names do not clash.
     */
    public void setCarConditionNum(int carConditionNum) {
        CarConditionNum = carConditionNum;
    }

    public int getWarehousingInspectionNum() {
        return WarehousingInspectionNum;
    }

    public void setWarehousingInspectionNum(int warehousingInspectionNum) {
        WarehousingInspectionNum = warehousingInspectionNum;
    }

    public int getFINANCE_INSPECTIONNum() {
        return FINANCE_INSPECTIONNum;
    }

    public void setFINANCE_INSPECTIONNum(int FINANCE_INSPECTIONNum) {
        this.FINANCE_INSPECTIONNum = FINANCE_INSPECTIONNum;
    }

    public int getTJ_INSPECTIONNum() {
        return TJ_INSPECTIONNum;
    }

    public void setTJ_INSPECTIONNum(int TJ_INSPECTIONNum) {
        this.TJ_INSPECTIONNum = TJ_INSPECTIONNum;
    }

    public int getVEHICLE_AUCTIONNum() {
        return VEHICLE_AUCTIONNum;
    }

    public void setVEHICLE_AUCTIONNum(int VEHICLE_AUCTIONNum) {
        this.VEHICLE_AUCTIONNum = VEHICLE_AUCTIONNum;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getDisputeNum() {
        return disputeNum;
    }

    public void setDisputeNum(int disputeNum) {
        this.disputeNum = disputeNum;
    }

    /**
     * Nine values in fixed order, two Strings then seven ints; the Parcel constructor reads the
     * same sequence, and any reordering must be done in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateString);
        dest.writeString(this.dateShowString);
        dest.writeInt(this.CarConditionNum);
        dest.writeInt(this.WarehousingInspectionNum);
        dest.writeInt(this.FINANCE_INSPECTIONNum);
        dest.writeInt(this.TJ_INSPECTIONNum);
        dest.writeInt(this.VEHICLE_AUCTIONNum);
        dest.writeInt(this.orderTotal);
        dest.writeInt(this.disputeNum);
    }

    /**
     * The no-argument form leaves both date strings null and every counter at 0.
     */
    public CarStatisticsBean() {
    }

    protected CarStatisticsBean(Parcel in) {
        this.dateString = in.readString();
        this.dateShowString = in.readString();
        this.CarConditionNum = in.readInt();
        this.WarehousingInspectionNum = in.readInt();
        this.FINANCE_INSPECTIONNum = in.readInt();
        this.TJ_INSPECTIONNum = in.readInt();
        this.VEHICLE_AUCTIONNum = in.readInt();
        this.orderTotal = in.readInt();
        this.disputeNum = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR; createFromParcel runs the Parcel
     * constructor and newArray returns an array of nulls.
     */
    public static final Creator<CarStatisticsBean> CREATOR = new Creator<CarStatisticsBean>() {
        @Override
        public CarStatisticsBean createFromParcel(Parcel source) {
            return new CarStatisticsBean(source);
        }

        @Override
        public CarStatisticsBean[] newArray(int size) {
            return new CarStatisticsBean[size];
        }
    };
}
