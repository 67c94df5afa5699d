/*
 * Holds a plan period's end and start as nullable strings.
 */
package com.qualatix.measuring.ui.activitys.assessment

data class PlanCycle(
    val end: String?,
    val start: String?
)
