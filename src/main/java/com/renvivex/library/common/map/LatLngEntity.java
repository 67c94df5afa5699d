/*
 * Immutable longitude and latitude pair, built from text, from two doubles or from an AMap
 * LatLonPoint.
 */
package com.renvivex.library.common.map;

import com.amap.api.services.core.LatLonPoint;

public class LatLngEntity {
    private final double longitude;
    private final double latitude;

    /**
     * 构造一个经纬度点
     *
     * @param location 格式：longitude,latitude
     */
    public LatLngEntity(String location) {
        // The text gives longitude first: "116.4,39.9" yields longitude 116.4 and latitude 39.9.
        // Text with no comma, or with a part that is not a number, throws.
        this.longitude = Double.parseDouble(location.split(",")[0]);
        this.latitude = Double.parseDouble(location.split(",")[1]);
    }

    /**
     * This constructor takes latitude first, the reverse of the order in the string form.
     */
    public LatLngEntity(double latitude, double longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public LatLngEntity(LatLonPoint latLonPoint) {
        this.longitude = latLonPoint.getLongitude();
        this.latitude = latLonPoint.getLatitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
