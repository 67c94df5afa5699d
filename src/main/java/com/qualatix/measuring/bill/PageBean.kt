/*
 * Holds one result page: its current number, its entries and a total.
 */
package com.qualatix.measuring.bill

data class PageBean(
    val current: Int,
    val list: List<ListBean>,
    val total: Int
)
