/*
 * Describes one car series with two separate ids, series_id and chaBoShiSeriesId, plus its name
 * and group name. For AdapterNameInterface it returns series_name as the display name and
 * series_group_name as the group. Changing either of those fields therefore changes what the
 * adapter methods return.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

/**
 * 车系。
 */
public class CarSeriseBean implements com.qualatix.measuring.domain.beans.AdapterNameInterface {

    private String series_id;
    private String series_name;
    private String series_group_name;
    private String chaBoShiSeriesId;

    public CarSeriseBean() {
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getSeries_group_name() {
        return series_group_name;
    }

    public void setSeries_group_name(String series_group_name) {
        this.series_group_name = series_group_name;
    }

    public String getChaBoShiSeriesId() {
        return chaBoShiSeriesId;
    }

    public void setChaBoShiSeriesId(String chaBoShiSeriesId) {
        this.chaBoShiSeriesId = chaBoShiSeriesId;
    }

    @Override
    public String getAdapterShowName() {
        return series_name;
    }

    @Override
    public String getAdapterShowGroup() {
        return series_group_name;
    }
}
