package com.renvivex.library.common.location;

import java.io.Serializable;

/**
 * A city by id and name, as located, selected or defaulted (CityManager keeps it as JSON).
 */
public class City implements Serializable {

    private String cityID;
    private String cityName;

    public City() {
    }

    public City(String cityID, String cityName) {
        this.cityID = cityID;
        this.cityName = cityName;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
