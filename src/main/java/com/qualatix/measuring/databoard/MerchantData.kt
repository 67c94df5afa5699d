/*
 * Holds a merchant's name and id, the id defaulting to empty.
 */
package com.qualatix.measuring.databoard

data class MerchantData(
    val merchantName:String?,
    val merchantId:String? = ""
)
