/*
 * Plain data holder for one valuation record: a Long id, the no field, a VIN, a url and a
 * createTime string. Every field is null until set, and createTime stays text with no parsing.
 */
package com.qualatix.measuring.domain.beans.risk;

/**
 * 车辆估值记录。
 */
public class CarValuationEntity {

    /**
     * Boxed Long, so a missing id stays null rather than becoming 0.
     */
    private Long id;
    private String no;
    private String vin;
    private String url;
    private String createTime;

    public CarValuationEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
