/*
 * Holds one rental record; every field is nullable, and all except the integer status are strings.
 */
package com.qualatix.measuring.social

/**
 * RentalCarAdapter reads only contact, createTime, end, license, status and tel from this class.
 */
data class RentalCarData(
    val contact: String?,
    val createTime: String?,
    val del: String?,
    val discountsFee: String?,
    val end: String?,
    val fee: String?,
    val id: String?,
    val license: String?,
    val marketId: String?,
    val monthRentId: String?,
    val operatorId: String?,
    val operatorName: String?,
    val orderStatus: String?,
    val payFee: String?,
    val payStatus: String?,
    val payType: String?,
    val rid: String?,
    val rstatus: String?,
    val start: String?,
    val status: Int?,
    val tel: String?,
    val vehicleCreateTime: String?
)
