/*
 * Holds one trip-status tab; status is required, and a null name gives an empty title.
 */
package com.qualatix.measuring.domain.beans.customer

import com.qualatix.measuring.other.slidetab.ITabPager

/**
 * 库存的事务状态
 */
data class InventoryExitTripStatusBean(
    val name: String? = null,
    val status: String,
    var number: String,
    var color: Int
) : ITabPager {
    override fun getTitle(): CharSequence {
        return name ?: ""
    }
}
