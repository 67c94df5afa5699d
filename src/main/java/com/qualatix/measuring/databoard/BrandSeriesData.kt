/*
 * Holds one immutable late, type and value triple, each a nullable string.
 */
package com.qualatix.measuring.databoard

data class BrandSeriesData(
    val late: String?,
    val type: String?,
    val value: String?
)
