/*
 * Describes one line of a parking fee breakdown, linked to its order by parkingOrderId; it is
 * Serializable, and each field is a String, Int or Boolean.
 */
package com.qualatix.measuring.domain.beans

import java.io.Serializable

data class ParkingFeeDetail(
    val calculateMethod: String,
    val createTime: String,
    val dateStr: String,
    val dateStart: String,
    val dateEnd: String,
    val del: Boolean,
    val fee: Int,
    val feePattern: String,
    val feeStandard: String,
    val feeType: String,
    val id: Int,
    val modifyTime: String,
    val parkingOrderId: Int
):Serializable
