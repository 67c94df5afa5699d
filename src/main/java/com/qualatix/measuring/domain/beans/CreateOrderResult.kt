/*
 * Carries the outcome of creating an order: fee amounts as Int, timestamps as String, and nested
 * coupon, pass, bill and fee-detail beans.
 */
package com.qualatix.measuring.domain.beans

/**
 * Every property is a non-null val, and the generated equals and copy cover all of them, nested
 * lists included.
 */
data class CreateOrderResult(
    val couponIssues: List<CouponIssue>,
    val createTime: String,
    val deductionFee: Int,
    val del: Boolean,
    val employeeDiscountFee: Int,
    val gateId: Int,
    val id: Int,
    val marketId: Int,
    val modifyTime: String,
    val no: String,
    val parkingFee: Int,
    val parkingFeeDetails: List<ParkingFeeDetail>,
    val parkingRecordId: Int,
    val passRecord: PassRecord,
    val payBill: PayBill,
    val payChannel: String,
    val payFee: Int,
    val payTime: String,
    val record: Record,
    val remark: String,
    val sort: Int,
    val status: Int,
    val transactUserId: Int,
    val transactUserName: String,
    val type: Int
)
