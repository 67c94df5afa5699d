/*
 * Holds one pass record as an immutable value of 25 non-nullable properties, so every field must
 * be supplied when it is constructed.
 */
package com.qualatix.measuring.domain.beans

/**
 * Equality and hashCode compare every property, not just id, and both times stay as raw strings.
 */
data class PassRecord(
        val changeOldId: Int,
        val colorType: Int,
        val createTime: String,
        val del: Boolean,
        val externalOrder: String,
        val fragile: String,
        val gateId: Int,
        val gateName: String,
        val id: Int,
        val isOpen: Int,
        val license: String,
        val marketId: Int,
        val merchantId: Int,
        val merchantName: String,
        val modifyTime: String,
        val openedWay: String,
        val passCode: String,
        val recordType: String,
        val remark: String,
        val sendCode: Int,
        val snapImg: String,
        val sort: Int,
        val vehicleId: Int,
        val vehicleType: String,
        val vin: String
)
