/*
 * Holds a list of AnalysisData along with current and total counts.
 */
package com.qualatix.measuring.databoard

data class MileageAnalysisData(
    val current: Int,
    val list: List<AnalysisData>,
    val total: Int
)
