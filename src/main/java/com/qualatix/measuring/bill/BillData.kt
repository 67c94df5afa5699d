/*
 * Holds one bill row for BillAdapter, with every field nullable; Serializable lets it travel in a
 * Bundle or Intent.
 */
package com.qualatix.measuring.bill

import java.io.Serializable
import java.math.BigDecimal

data class BillData(
    val checkOrderCount: Int?,
    val checkPrice: BigDecimal?,
    val marketId: String?,
    val merchantId: String?,
    val merchantName: String?,
    val date: String?,
    val sumPrice: String?
) : Serializable
