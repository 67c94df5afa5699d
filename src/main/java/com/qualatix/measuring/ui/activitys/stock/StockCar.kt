/*
 * Bundles a CarBean page with the plan's renewal and shop records.
 */
package com.qualatix.measuring.ui.activitys.stock

data class StockCar(
    val pageBean: CarBean,
    val queryGaragePlanRenewal: QueryGaragePlanRenewal,
    val queryGaragePlanShop: QueryGaragePlanShop
)
