/*
 * Holds one coupon issue record as an immutable value, with equality, hashing, copy and toString
 * generated from all its properties and no behaviour of its own.
 */
package com.qualatix.measuring.domain.beans

/**
 * Every property is non-null, so any code that builds an instance must supply each value, and all
 * the time fields are kept as unparsed strings.
 */
data class CouponIssue (
    val allocationId: Int,
    val couponId: Int,
    val couponName: String,
    val couponType: String,
    val createTime: String,
    val deductionPrice: Int,
    val del: Boolean,
    val id: Int,
    val issueType: Int,
    val issueUserName: String,
    val leastLimit: Int,
    val leastLimitPrice: Int,
    val license: String,
    val marketId: Int,
    val merchantId: Int,
    val modifyTime: String,
    val orderId: Int,
    val passCode: String,
    val reducePrice: Int,
    val remark: String,
    val sort: Int,
    val useEnd: String,
    val useFlag: Int,
    val useLimit: Int,
    val useLimitNum: Int,
    val useStart: String,
    val useTime: String,
    val vin: String
)
