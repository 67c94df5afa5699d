/*
 * Holds one plan's shop and car totals as planned, actual and un counts, with its times stored as
 * strings.
 */
package com.qualatix.measuring.ui.activitys.stock

/**
 * Here id is a String, while planId and marketId are Ints.
 */
data class StockTaking(
        val carCount: Int,
        val createTime: String,
        val del: Int,
        val endTime: String,
        val id: String,
        val marketId: Int,
        val name: String,
        val planId: Int,
        val shopCount: Int,
        val startTime: String,
        val status: Int,
        val actualShopCount: Int,
        val actualCarCount: Int,
        val unShopCount: Int,
        val unCarCount: Int

)
