/*
 * A name/code option for a single-choice list, shown by its name; code may be null.
 */
package com.qualatix.measuring.domain.beans.customer

import com.qualatix.measuring.domain.beans.SingleChooseInterface

data class DetectionStateEntity(
    val name: String,
    val code: String?
) : SingleChooseInterface{
    override fun getShowText(): String {
        return name
    }
}
