/*
 * Immutable record of counts, status and ids, with createTime, startTime and endTime kept as plain
 * strings; data class equality and copy cover all fifteen fields.
 */
package com.qualatix.measuring.ui.activitys.stock

data class QueryGaragePlanRenewal(val actualCarCount: Int, val actualShopCount: Int, val carCount: Int, val createTime: String,
                                  val del: Int, val endTime: String, val id: Int, val marketId: Int, val name: String
                                  , val planId: Int, val shopCount: Int, val startTime: String, val status: Int, val unShopCount: Int,
                                  val unCarCount: Int
)
