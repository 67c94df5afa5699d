/*
 * Parking counts: getRealRemainLot returns registerLot minus remainLot with nulls as 0, e.g. 10 −
 * 4 = 6.
 */
package com.qualatix.measuring.ui.activitys.assessment

/**
 * 停车数量bean
 */
data class CarParkNum(
    val registerLot: Int?,
    val remainLot: Int?){
    /**
     * 实际剩余停车位
     */
    fun getRealRemainLot(): Int {
        return (registerLot ?: 0) - (remainLot ?: 0)
    }

}
