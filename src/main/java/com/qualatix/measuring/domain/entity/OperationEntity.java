/*
 * Holds one located position (coordinates, city, address text and a location description) under a
 * local dbid key. It is a mutable bean, filled by setters or by the six-argument constructor.
 */
package com.qualatix.measuring.domain.entity;

/**
 * 最近一次定位结果（只保存 dbid 为 1 的一行）。
 */
public class OperationEntity extends BaseEntityBean {

    private Long dbid;
    /**
     * The coordinates are primitive doubles, so an entity whose position was never set reports
     * 0.0, 0.0 rather than null. These fields alone cannot tell an unset position from a real
     * point at that spot.
     */
    private double latitude;
    private double longitude;
    private String city;
    private String addrStr;
    private String locationDescribe;

    public OperationEntity() {
    }

    /**
     * dbid comes first, then latitude before longitude; swapping the two doubles still compiles.
     */
    public OperationEntity(Long dbid, double latitude, double longitude, String city, String addrStr, String locationDescribe) {
        this.dbid = dbid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
        this.locationDescribe = locationDescribe;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
