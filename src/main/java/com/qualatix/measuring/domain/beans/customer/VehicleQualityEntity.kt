package com.qualatix.measuring.domain.beans.customer

/**
 * Data-class equality includes selected, so toggling it changes equals and hashCode.
 */
data class VehicleQualityEntity @JvmOverloads constructor(val level: Float, val desc: String, var selected: Boolean = false) {
    /** Kotlin callers read and set the choice as isSelected, Java callers as getSelected/setSelected. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected") set(value) { selected = value }
}
