/*
 * Serializable merchant record with nullable text fields; only pinyin and visibility are var, so
 * they can change after construction.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class ChoseMerchantData(
    val marketId: String?,
    val merchantId: String?,
    val merchantName: String?,
    val parkingLot: Int,
    val shopName: String?,
    var pinyin: String?,
    val score: String?,
    var visibility :Boolean?
):Serializable
