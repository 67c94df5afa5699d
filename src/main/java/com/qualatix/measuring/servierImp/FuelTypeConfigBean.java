/*
 * A plain holder for one list of CarConfig entries, created empty and filled through setData; data
 * stays null until then.
 */
package com.qualatix.measuring.servierImp;

import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.List;

/**
 * 燃油类型配置，data 为配置项列表。
 */
public class FuelTypeConfigBean {

    private List<CarConfig> data;

    public FuelTypeConfigBean() {
    }

    public List<CarConfig> getData() {
        return data;
    }

    public void setData(List<CarConfig> data) {
        this.data = data;
    }
}
