/*
 * Serializable record of one assessment rule, so it can be passed as an Intent or Bundle extra.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class AssessRules(
        val assessInfo: String?,
        val childId: String?,
        val del: Int,
        val groupId: Int,
        val id: Int,
        val level: Int,
        val marketId: Int,
        val name: String?,
        val serialNumber: String?,
        val type: Int,
        val value: Int
) : Serializable
