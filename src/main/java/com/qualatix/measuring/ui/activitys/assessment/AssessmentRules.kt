/*
 * Immutable holder for one assessment rule, with nullable text fields and an optional list of
 * nested children.
 */
package com.qualatix.measuring.ui.activitys.assessment

data class AssessmentRules(
    val assessInfo: String?,
    val childId: String?,
    val children: List<Children>?,
    val del: Int,
    val groupId: Int,
    val id: Int,
    val level: Int,
    val marketId: Int,
    val name: String?,
    val serialNumber: String?,
    val type: Int,
    val value: Int
)
