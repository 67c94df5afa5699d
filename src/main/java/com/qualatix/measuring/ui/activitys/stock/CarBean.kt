/*
 * Holds one page of CarListBean entries along with the current and total counters.
 */
package com.qualatix.measuring.ui.activitys.stock

data class CarBean(val current: Int, val list: List<CarListBean>, val total: Int)
