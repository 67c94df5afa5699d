package com.qualatix.measuring.domain.beans.risk;

import lombok.Data;

/**
 * 车辆检测计划统计实体
 */
@Data
public class RiskCheckPlanCountBean {

    /**
     * 车辆方检测计划主键
     * */
    protected Integer vehicleBaseInfoReviewOrderId;

    /**
     * 采购方计划车辆总数【全部】
     * */
    protected Integer countVehicle;
    /**
     * 检测方上架车辆总数
     * */
    protected Integer countRealVehicle;
    /**
     * 采购方上架待检测总数
     * */
    protected Integer countInVehicle;
    /**
     * 检测方生成的报告总数
     * */
    protected Integer countCheckVehicle;

}
