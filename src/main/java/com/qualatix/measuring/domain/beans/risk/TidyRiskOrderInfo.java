/*
 * Pairs a risk order with its risk-order configuration so that both can be passed around as one
 * object. It is not Parcelable and does no work of its own.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;

/**
 * 数据整理对象
 */
public class TidyRiskOrderInfo {

    /**
     * 风控单
     */
    private RiskOrderEntity riskOrder;

    /**
     * 风控配置
     */
    private RiskOrderConfigEntity riskOrderConfig;

    /**
     * Stores both references as given, without copying or checking for null. The setters can
     * replace either one later.
     */
    public TidyRiskOrderInfo(RiskOrderEntity riskOrder, RiskOrderConfigEntity riskOrderConfig) {
        this.riskOrder = riskOrder;
        this.riskOrderConfig = riskOrderConfig;
    }

    public RiskOrderEntity getRiskOrder() {
        return riskOrder;
    }

    public void setRiskOrder(RiskOrderEntity riskOrder) {
        this.riskOrder = riskOrder;
    }

    public RiskOrderConfigEntity getRiskOrderConfig() {
        return riskOrderConfig;
    }

    public void setRiskOrderConfig(RiskOrderConfigEntity riskOrderConfig) {
        this.riskOrderConfig = riskOrderConfig;
    }
}
