/*
 * Multi-type list item whose view type is its index, with optional content.
 */
package com.qualatix.measuring.databoard

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BusinessContentData(val index:Int,var content:Any? = null,var checkId:Int = 0):MultiItemEntity {
    override val itemType: Int
        get() = index
}
