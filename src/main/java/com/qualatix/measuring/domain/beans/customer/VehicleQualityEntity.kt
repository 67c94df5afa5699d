package com.qualatix.measuring.domain.beans.customer

/**
 * Data-class equality includes selected, so toggling it changes equals and hashCode.
 */
data class VehicleQualityEntity @JvmOverloads constructor(val level: Float, val desc: String, var selected: Boolean = false)
