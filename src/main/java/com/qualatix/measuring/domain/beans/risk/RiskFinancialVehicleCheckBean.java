/*
 * Groups one financial vehicle check: its id, the vehicle's base information as a CarBean, review
 * details, and a detail block typed as RiskPlanCarDetailsBean.DataBean. It does not implement
 * Parcelable, so it cannot be put into a Bundle as a Parcelable.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.RiskPlanCarDetailsBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;

/**
 * 金融车辆核查记录（reviewStatus 审核状态）。
 */
public class RiskFinancialVehicleCheckBean {

    private Long id;
    private CarBean vehicleBaseInfo;
    /**
     * Boxed Integer, so an unset status is null and must be checked before unboxing to int.
     */
    private Integer reviewStatus;
    private String reviewTime;
    private RiskPlanCarDetailsBean.DataBean data;

    public RiskFinancialVehicleCheckBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CarBean getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(CarBean vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public RiskPlanCarDetailsBean.DataBean getData() {
        return data;
    }

    public void setData(RiskPlanCarDetailsBean.DataBean data) {
        this.data = data;
    }
}
