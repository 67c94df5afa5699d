/*
 * Records one past coupon use: licence, coupon name, date, pass code and VIN. Each sits in a
 * private field behind a plain getter and setter with no checks, so any value, null included, is
 * stored as given.
 */
package com.qualatix.measuring.domain.beans.coupon;

import java.util.Date;

/**
 * Describe: 优惠券 历史实体
 */
public class CouponHistoryBean {
    private String license;
    private String couponName;
    /**
     * The Date reference is stored and returned as is, so changing the object outside this bean
     * also changes what getDate returns.
     */
    private Date date;
    private String passCode;
    private String vin;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
