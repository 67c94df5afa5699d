/*
 * Immutable data class record; note shopId is a String here, while CarListBean declares shopId as
 * an Int.
 */
package com.qualatix.measuring.ui.activitys.stock

data class ListBean(val actualCarCount: Int, val carCount: Int, val contactPerson: String, val del: Int, val id: String, val merchantId: Int,
                    val merchantName: String, val parkingLot: Int, val planId: Int, val shopId: String, val shopName: String, val unCarCount: Int,val status: Int)
