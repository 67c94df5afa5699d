/*
 * Holds one audit-status tab with a count and color that can change; a null name gives an empty
 * title.
 */
package com.qualatix.measuring.domain.beans.customer

import com.qualatix.measuring.other.slidetab.ITabPager

/**
 * 出库审核状态的Tab数据
 */
data class InventoryExitAuditStatusBean(val name : String? = null, val status:String?=null, var number:String, var color:Int):ITabPager{
    override fun getTitle(): CharSequence {
        return name ?: ""
    }

}
