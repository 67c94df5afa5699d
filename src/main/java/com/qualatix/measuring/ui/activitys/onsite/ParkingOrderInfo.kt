/*
 * Holds a parking order's number, creation time, fee, deduction and paid amount, with its vehicle
 * entry record.
 */
package com.qualatix.measuring.ui.activitys.onsite

import java.math.BigDecimal

data class ParkingOrderInfo(
    val id: String?,
    val createTime: String?,  //生成时间
    val no: String?,  //订单号
    val parkingFee: BigDecimal?,  //应付金额
    val record: ParkingRecord?,  //车辆入场记录
    val deductionFee: BigDecimal?, //抵扣金额
    val payFee: BigDecimal?  //实际支付金额
)
