/*
 * Pairs a PageBean with a QueryGaragePlanRenewal; unlike StockCar, it has no shop record.
 */
package com.qualatix.measuring.ui.activitys.stock

data class StockDetails(
    val pageBean: PageBean,
    val queryGaragePlanRenewal: QueryGaragePlanRenewal
)
