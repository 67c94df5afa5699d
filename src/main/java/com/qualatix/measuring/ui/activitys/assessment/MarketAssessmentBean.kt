/*
 * Carries one market assessment as an immutable value with data-class equality and copy().
 */
package com.qualatix.measuring.ui.activitys.assessment

/**
 * Strings and groups may be null; start and stop times stay unparsed strings.
 */
data class MarketAssessmentBean(
    val assessRule: Int,
    val del: Int,
    val groupId: String?,
    val groups: List<Group>?,
    val id: Int,
    val marketId: Int,
    val name: String?,
    val scoreSum: Int,
    val startTime: String?,
    val status: Int,
    val stopTime: String?,
    val useCount: Int
)
