/*
 * Persisted row pairing a configuration type with its list of CarConfig items. CarConfigEntityDao
 * stores the list as one text column through a converter and uses the three-argument constructor
 * when it reads rows back.
 */
package com.qualatix.measuring.domain.entity;

import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.List;

/**
 * 车辆配置项（用途、燃油类型、变速器、排放等），按 type 保存一行。
 */
public class CarConfigEntity extends BaseEntityBean {

    private Long dbid;
    private String type;
    private List<CarConfig> mCarConfigs;

    public CarConfigEntity() {
    }

    public CarConfigEntity(Long dbid, String type, List<CarConfig> mCarConfigs) {
        this.dbid = dbid;
        this.type = type;
        this.mCarConfigs = mCarConfigs;
    }

    /**
     * Leaves dbid null, so an insert lets the database assign the key, which the DAO then writes
     * back onto this object.
     */
    public CarConfigEntity(String type, List<CarConfig> mCarConfigs) {
        this.type = type;
        this.mCarConfigs = mCarConfigs;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CarConfig> getMCarConfigs() {
        return mCarConfigs;
    }

    public void setMCarConfigs(List<CarConfig> mCarConfigs) {
        this.mCarConfigs = mCarConfigs;
    }
}
