/*
 * Maps one maintenance or claims query record. It holds the order number and VIN the query was
 * made for, two separate type fields, the account that ran it, the vehicle brand and series names,
 * its creation time and a report link. Only the id is a boxed Long. Every other field, createTime
 * included, is a String that is neither parsed nor formatted here, so each getter returns exactly
 * what was set.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

/**
 * 维保/出险查询记录。
 */
public class MaintenanceBean {

    private Long id;
    private String orderNo;
    private String vin;
    private String type;
    /**
     * Kept apart from type; the class does not link the two, so each is read on its own.
     */
    private String businessType;
    private String accountName;
    private String vehicleBrandName;
    private String vehicleSeriesName;
    private String createTime;
    /**
     * Plain string; nothing here fetches or validates it.
     */
    private String reportUrl;

    public MaintenanceBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
