/*
 * Record linking a customer ID to a collect entry, with business, status, remark and time fields.
 */
package com.qualatix.measuring.domain.beans.customer

/**
 * Strings default to empty but may be null.
 */
data class CustomerFollowEntity(
    val businessMoney: String? ="",
    val businessName: String? ="",
    val collectId: Int,
    val collectName: String? ="",
    val collectStatus: String? ="",
    val createTime: String? ="",
    val customerId: Int,
    val del: Boolean,
    val id: Int,
    val modifyTime: String? ="",
    val remark: String? ="",
    val sort: Int,
)
