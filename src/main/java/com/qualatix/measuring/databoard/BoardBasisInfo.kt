/*
 * Holds one immutable record of figures tied to a market id and name, with some values kept as
 * BigDecimal and the rest as strings.
 */
package com.qualatix.measuring.databoard

import java.math.BigDecimal

/**
 * All 23 properties are nullable with no defaults, so each must be passed, even as null;
 * data-class equality compares every one, and BigDecimal equality is scale-sensitive.
 */
data class BoardBasisInfo(
    val historyTurnoverDays: String?,
    val historyTurnoverLate: String?,
    val inStockVehicle: BigDecimal?,
    val lotOccupancyLate: String?,
    val marketId: String?,
    val marketName: String?,
    val merchantOccupancyLate: String?,
    val monthCancelVehicle: String?,
    val monthInsideVehicle: String?,
    val occupancyLot: BigDecimal?,
    val occupancyMerchant: BigDecimal?,
    val occupancyShop: BigDecimal?,
    val recentTurnoverDays: String?,
    val recentTurnoverLate: String?,
    val totalCancelVehicle: String?,
    val totalInsideVehicle: String?,
    val totalLot: BigDecimal?,
    val totalShop: BigDecimal?,
    val yearCancelVehicle: String?,
    val yearInsideVehicle: String?,
    val presenceCount: BigDecimal?,
    val createTime: String?,
    val lotUseLate: String?,
)
