/*
 * Holds one named value as a pair of nullable strings.
 */
package com.qualatix.measuring.databoard

data class ChartData(
    val name:String?,
    val value:String?
)
