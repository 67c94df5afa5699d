/*
 * Holds order counts per status (all, waiting to accept, waiting for inspection, waiting for
 * review, done) plus three pending counts for risk and inspection review. The counts are nullable
 * Longs. The five status counts can be set together, copied from another instance, or each lowered
 * by one. Each decrement leaves null or zero untouched, so a count never goes below zero.
 */
package com.qualatix.measuring.domain.beans;

public class OrderStatusTotalNumberBean {
    /**
     * 全部  待接单 待检测 待审核  已完成
     */
    private Long all;
    /**
     * This and the next three fields follow the status order listed in the comment above all.
     */
    private Long waitReceive;
    private Long waitInspection;
    private Long waitCheck;
    private Long done;
    /**
     * 我的风险申请审核  未完成数
     */
    private Long riskAppearApplyCheckNumer;

    /**
     * 我的风险报备   未完成数
     */
    private Long riskFinancialNumber;

    /**
     * 检测订单审核  未完成数
     */
    private Long inspectionOrderCheckNumber;


    public OrderStatusTotalNumberBean() {
    }

    /**
     * Sets only the five status counts; the three pending review counts stay null.
     */
    public OrderStatusTotalNumberBean(Long all, Long waitReceive, Long waitInspection, Long waitCheck, Long done) {
        this.all = all;
        this.waitReceive = waitReceive;
        this.waitInspection = waitInspection;
        this.waitCheck = waitCheck;
        this.done = done;
    }

    /**
     * Copies only the five status counts; this instance keeps its own three pending review counts.
     */
    public void copyFrom(OrderStatusTotalNumberBean orderStatusTotalNumberBean){
        this.all = orderStatusTotalNumberBean.all;
        this.waitReceive = orderStatusTotalNumberBean.waitReceive;
        this.waitInspection = orderStatusTotalNumberBean.waitInspection;
        this.waitCheck = orderStatusTotalNumberBean.waitCheck;
        this.done = orderStatusTotalNumberBean.done;
    }

    public Long getAll() {
        return all;
    }

    public void setAll(Long all) {
        this.all = all;
    }

    /**
     * 全部数量减1（不小于0）
     */
    public void setAllMinusOne() {
        // Both null and 0 are left as they are, e.g. 3 becomes 2, 0 stays 0, and null stays null.
        if (this.all!=null&&this.all>0){
            this.all =this.all-1;
        }
    }

    public Long getWaitReceive() {
        return waitReceive;
    }

    public void setWaitReceive(Long waitReceive) {
        this.waitReceive = waitReceive;
    }
    public void setWaitReceiveMinusOne() {
        // Same guarded decrement as for all: 1 becomes 0, and 0 or null is left unchanged.
        if (this.waitReceive!=null&&this.waitReceive>0){
            this.waitReceive =this.waitReceive-1;
        }
    }
    public Long getWaitInspection() {
        return waitInspection;
    }

    public void setWaitInspection(Long waitInspection) {
        this.waitInspection = waitInspection;
    }

    public void setWaitInspectionMinusOne() {
        // Same guarded decrement; the count drops by one only when it is above zero.
        if (this.waitInspection!=null&&this.waitInspection>0){
            this.waitInspection =this.waitInspection-1;
        }
    }

    public Long getWaitCheck() {
        return waitCheck;
    }

    public void setWaitCheck(Long waitCheck) {
        this.waitCheck = waitCheck;
    }

    public void setWaitCheckMinusOne() {
        // Same guarded decrement; the count drops by one only when it is above zero.
        if (this.waitCheck!=null&&this.waitCheck>0){
            this.waitCheck =this.waitCheck-1;
        }
    }

    public Long getDone() {
        return done;
    }

    public void setDone(Long done) {
        this.done = done;
    }

    public void setDoneMinusOne() {
        // Same guarded decrement; the count drops by one only when it is above zero.
        if (this.done!=null&&this.done>0){
            this.done =this.done-1;
        }
    }

    public Long getInspectionOrderCheckNumber() {
        return inspectionOrderCheckNumber;
    }

    public void setInspectionOrderCheckNumber(Long inspectionOrderCheckNumber) {
        this.inspectionOrderCheckNumber = inspectionOrderCheckNumber;
    }

    public Long getRiskAppearApplyCheckNumer() {
        return riskAppearApplyCheckNumer;
    }

    public void setRiskAppearApplyCheckNumer(Long riskAppearApplyCheckNumer) {
        this.riskAppearApplyCheckNumer = riskAppearApplyCheckNumer;
    }

    public Long getRiskFinancialNumber() {
        return riskFinancialNumber;
    }

    public void setRiskFinancialNumber(Long riskFinancialNumber) {
        this.riskFinancialNumber = riskFinancialNumber;
    }
}
