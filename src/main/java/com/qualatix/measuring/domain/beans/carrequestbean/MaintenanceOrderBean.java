/*
 * Carries the request data for a maintenance order: member account, VIN, engine number, business
 * type, dealer-side vehicle source id and driving license number. The full constructor turns empty
 * engineNum and drivingLicense values into null. The setters store whatever they are given. Long
 * fields go through writeValue and readValue, so a missing id stays null and is not turned into 0.
 */
package com.qualatix.measuring.domain.beans.carrequestbean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;

public class MaintenanceOrderBean implements Parcelable {

    Long accountId;         //	会员ID,长整型	Y
    String vin;             //VIN码，字符串型	Y
    String engineNum;       //发动机号，字符串型	N
    String businessType;    //业务类型	Y	字符串型
    Long marketId;          //车商端车源ID	N	长整型
    String drivingLicense;  //	车辆行车证号	N	字符串型

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Leaves every field null. Fields filled in later through the setters are not normalized, so
     * an empty string stays empty here, unlike in the full constructor.
     */
    public MaintenanceOrderBean() {
    }

    /**
     * StrUtil.isEmpty treats both null and "" as empty. So an engineNum of "" is stored as null,
     * while "" for vin or businessType is kept as given.
     */
    public MaintenanceOrderBean(Long accountId, String vin, String engineNum, String businessType, Long marketId, String drivingLicense) {
        this.accountId = accountId;
        this.vin = vin;
        this.engineNum = StrUtil.isEmpty(engineNum) ? null : engineNum;
        this.businessType = businessType;
        this.marketId = marketId;
        this.drivingLicense = StrUtil.isEmpty(drivingLicense) ? null : drivingLicense;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields use writeValue because writeLong cannot carry null. The order of the six
        // writes must match the reads in the Parcel constructor.
        dest.writeValue(this.accountId);
        dest.writeString(this.vin);
        dest.writeString(this.engineNum);
        dest.writeString(this.businessType);
        dest.writeValue(this.marketId);
        dest.writeString(this.drivingLicense);
    }

    protected MaintenanceOrderBean(Parcel in) {
        // readValue returns a boxed Long or null, which is why the result is cast and not read
        // with readLong.
        this.accountId = (Long) in.readValue(Long.class.getClassLoader());
        this.vin = in.readString();
        this.engineNum = in.readString();
        this.businessType = in.readString();
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.drivingLicense = in.readString();
    }

    public static final Parcelable.Creator<MaintenanceOrderBean> CREATOR = new Parcelable.Creator<MaintenanceOrderBean>() {
        @Override
        public MaintenanceOrderBean createFromParcel(Parcel source) {
            return new MaintenanceOrderBean(source);
        }

        @Override
        public MaintenanceOrderBean[] newArray(int size) {
            return new MaintenanceOrderBean[size];
        }
    };
}
