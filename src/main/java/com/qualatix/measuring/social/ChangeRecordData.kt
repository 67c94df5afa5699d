/*
 * Immutable record of one vehicle change, holding old and new license and pass code plus cause,
 * operator, vehicle and market fields; every field may be null.
 */
package com.qualatix.measuring.social

data class ChangeRecordData(
    val changeCause: String?,
    val createTime: String?,
    val del: String?,
    val id: String?,
    val marketId: String?,
    val newLicense: String?,
    val newPassCode: String?,
    val oldLicense: String?,
    val oldPassCode: String?,
    val operatorId: String?,
    val remark: String?,
    val type: String?,
    val vehicleId: String?,
    val vehicleType: String?,
    val operatorName: String?,
)
