/*
 * Holds one record as immutable nullable strings plus an integer parking duration, and gets value
 * equality, copy and toString from being a data class.
 */
package com.qualatix.measuring.social

import java.io.Serializable

/**
 * Serializable lets an instance pass through Java object serialization, because every field is a
 * String or Int.
 */
data class SocialData(
    val contactNumber: String?,
    val createTime: String?,
    val del: String?,
    val hasPrivilege: String?,
    val id: String?,
    val inTime: String?,
    val license: String?,
    val licenseNum: String?,
    val marketId: String?,
    val modifyTime: String?,
    val monthRentId: String?,
    val operatePerson: String?,
    val owner: String?,
    val parkingDuration: Int?,
    val passCode: String?,
    val snapImg: String?,
    val sort: String?,
    val status: String?,
    val vehicleType: String?,
    val vin: String?,
    val wareHouseStatus: String?
) : Serializable
