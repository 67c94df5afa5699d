/*
 * Holds cancel and inside figures per period; the vehicle counts and the date may be null.
 */
package com.qualatix.measuring.databoard

data class OutInData(
    val cancelSg: String,
    val cancelVehicle: Int?,
    val cancelYoy: String,
    val insideSg: String,
    val insideVehicle: Int?,
    val insideYoy: String,
    val yearMonthDate: String?
)
