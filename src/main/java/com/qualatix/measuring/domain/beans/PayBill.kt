/*
 * Holds one payment bill as an immutable value of 14 non-nullable properties.
 */
package com.qualatix.measuring.domain.beans

/**
 * Money is an Int, and equality compares all fields.
 */
data class PayBill(
        val billDescribe: String,
        val billType: String,
        val createTime: String,
        val del: Boolean,
        val id: Int,
        val marketId: Int,
        val modifyTime: String,
        val money: Int,
        val orderNo: String,
        val payChannel: String,
        val relevanceId: Int,
        val relevanceType: String,
        val serialNumber: String,
        val sort: Int
)
