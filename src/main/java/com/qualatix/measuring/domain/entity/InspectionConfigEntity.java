/*
 * Persisted bean linking a market id to a list of InspectiontConfigValue entries, with dbid as the
 * local key. It has only an empty constructor and an all-fields constructor.
 */
package com.qualatix.measuring.domain.entity;

import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;

import java.util.List;

/**
 * 市场的检测配置，按 marketId 保存一行（InspectionConfigEntityDao）。
 */
public class InspectionConfigEntity extends BaseEntityBean {

    private Long dbid;
    private Long marketId;
    private List<InspectiontConfigValue> data;

    public InspectionConfigEntity() {
    }

    /**
     * Parameters follow field order (dbid, marketId, data), and the list is stored by reference,
     * not copied.
     */
    public InspectionConfigEntity(Long dbid, Long marketId, List<InspectiontConfigValue> data) {
        this.dbid = dbid;
        this.marketId = marketId;
        this.data = data;
    }

    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public List<InspectiontConfigValue> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; entries from the earlier list are not merged in.
     */
    public void setData(List<InspectiontConfigValue> data) {
        this.data = data;
    }
}
