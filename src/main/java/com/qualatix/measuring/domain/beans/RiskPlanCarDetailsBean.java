/*
 * Describes one vehicle's review and check outcome: a status, a time and a remark for each of the
 * two stages, the account that handled each stage, a timeout flag, a nested holder for a video
 * reference, and the vehicle given both by id and as a full InventoryItemEntity. Every field is a
 * boxed or object type, so any of them can be null. The class only stores values, with no checks
 * or conversions, and it repeats the delete flag, sort, id and time fields of BaseParamsBean
 * without extending it.
 */
package com.qualatix.measuring.domain.beans;

import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

public class RiskPlanCarDetailsBean {

    /**
     * reviewRemark:打回原因
     * checkRemark:拒绝原因
     * timeout:是否超时
     */

    private Integer reviewStatus;
    /**
     * The status codes are plain Integers; nothing here limits their range.
     */
    private Integer checkStatus;
    /**
     * Times are kept as strings and never parsed here.
     */
    private String reviewTime;
    private String checkTime;
    /**
     * Holds the video reference in the nested DataBean below; it is null until set.
     */
    private DataBean data;
    private String reviewRemark;
    private String checkRemark;
    /**
     * A Boolean rather than a boolean, so there are three states: true, false, or null when not
     * set.
     */
    private Boolean timeout;
    /**
     *  车辆ID
     */
    private Long vehicleBaseInfoId;
    /**
     * 车辆基础信息
     */
    private InventoryItemEntity vehicleBaseInfo;
    /**
     * 审核文件id
     */
    private Long vehicleBaseInfoReviewOrderId;
    /**
     * 是否删除
     */
    private Boolean del;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 主键id
     */
    private Long id;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * 审核账号
     */
    private Long reviewAccountId;
    /**
     *  检测账号
     */
    private Long checkAccountId;


    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public Boolean getTimeout() {
        return timeout;
    }

    public void setTimeout(Boolean timeout) {
        this.timeout = timeout;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public Long getVehicleBaseInfoReviewOrderId() {
        return vehicleBaseInfoReviewOrderId;
    }

    public void setVehicleBaseInfoReviewOrderId(Long vehicleBaseInfoReviewOrderId) {
        this.vehicleBaseInfoReviewOrderId = vehicleBaseInfoReviewOrderId;
    }

    public Long getReviewAccountId() {
        return reviewAccountId;
    }

    public void setReviewAccountId(Long reviewAccountId) {
        this.reviewAccountId = reviewAccountId;
    }

    public Long getCheckAccountId() {
        return checkAccountId;
    }

    public void setCheckAccountId(Long checkAccountId) {
        this.checkAccountId = checkAccountId;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    public InventoryItemEntity getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(InventoryItemEntity vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }

    public Boolean getDel() {
        return del;
    }

    public void setDel(Boolean del) {
        this.del = del;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Static nested holder for one video string; the no-argument constructor leaves it null.
     */
    public static class DataBean {

        private String video;

        public DataBean(String video) {
            this.video = video;
        }

        public DataBean() {
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
