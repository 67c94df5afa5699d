/*
 * Holds one entry of an application list: a status code, the applicant's reason and the reviewer's
 * refusal reason, and the applicant account id and name. It also holds a vehicle id with a nested
 * InventoryItemEntity, and an expected return time as text. Each field has a plain getter and
 * setter, and nothing here validates the fields or links them to each other.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.BaseParamsBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

/**
 * 缓出场 一览列表实体
 */
public class RiskAppearApplyItemEntity extends BaseParamsBean {

    /**
     * status is a boxed Integer, so it is null until set, and unboxing it to int in a caller would
     * throw a NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public InventoryItemEntity getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(InventoryItemEntity vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }

    /**
     * 缓出场申请单状态
     */
    private Integer status;
    /**
     * 检测方申请事由
     */
    private String applyRemark;
    /**
     * 机构审核拒绝事由
     */
    private String checkRemark;
    /**
     * 申请人账号主键
     */
    private Long applyAccountId;
    /**
     * 申请人账号名
     */
    private String applyAccountName;

    /**
     * 车辆信息主键
     */
    private Long vehicleBaseInfoId;

    /**
     * 预计归还时间
     *
     */
    private String backTime;

    /**
     * Set independently of vehicleBaseInfoId; neither setter updates the other, so the nested
     * entity and the id can disagree.
     */
    private InventoryItemEntity vehicleBaseInfo;

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    /**
     * Boxed Long, so it stays null until set, as does vehicleBaseInfoId.
     */
    public Long getApplyAccountId() {
        return applyAccountId;
    }

    public void setApplyAccountId(Long applyAccountId) {
        this.applyAccountId = applyAccountId;
    }

    public String getApplyAccountName() {
        return applyAccountName;
    }

    public void setApplyAccountName(String applyAccountName) {
        this.applyAccountName = applyAccountName;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    /**
     * Returned exactly as stored; no date parsing or format check happens here.
     */
    public String getBackTime() {
        return backTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

}
