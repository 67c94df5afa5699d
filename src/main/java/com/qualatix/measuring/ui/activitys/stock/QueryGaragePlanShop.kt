/*
 * Holds one shop's entry in a plan, setting the planned carCount beside actualCarCount, with
 * merchant and shop identifiers.
 */
package com.qualatix.measuring.ui.activitys.stock

data class QueryGaragePlanShop(
    val actualCarCount: Int,
    val carCount: Int,
    val contactPerson: String,
    val del: Int,
    val id: Int,
    val mark: String,
    val merchantId: Int,
    val merchantName: String,
    val parkingLot: Int,
    val planId: Int,
    val shopId: Int,
    val shopName: String
)
