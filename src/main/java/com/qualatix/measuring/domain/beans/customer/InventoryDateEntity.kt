/*
 * Holds one entry of a date filter list; start and end dates begin as placeholder labels until
 * set.
 */
package com.qualatix.measuring.domain.beans.customer

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 在库日期筛选组合Bean
 */
data class InventoryDateEntity(val itemtype:Int = 0, val itemName:String="", val itemCode:Int? = null, var startDate:String = "开始时间", var endDate:String = "结束时间", var isSelected: Boolean = false) :
    MultiItemEntity
{
    companion object{
        const val TYPE_NORMAL = 0
        const val TYPE_MULTI = 1
    }
    // Passes on itemtype so the adapter can pick a layout.
    override val itemType: Int
        get() = itemtype
}
