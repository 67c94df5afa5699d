package com.qualatix.measuring.servierImp;

import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.List;

/**
 * 燃油类型配置，data 为配置项列表。
 */
public class FuelTypeConfigBean {

    private String type;
    private String currentVersion;
    private List<CarConfig> data;

    public FuelTypeConfigBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public List<CarConfig> getData() {
        return data;
    }

    public void setData(List<CarConfig> data) {
        this.data = data;
    }
}
