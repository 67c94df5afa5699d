/*
 * Serializable record of one assessment: its rule, group, merchant and plan ids, scores and
 * counts. All String fields except merchantName may be null.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class RecordBean(
    val assessRules: AssessRules?,
    val count: Int,
    val createTime: String?,
    val createUserId: Int,
    val createUserName: String?,
    val del: Int,
    val files: String?,
    val groupId: Int,
    val id: Int,
    val info: String?,
    val merchantId: Int,
    val planId: Int,
    val ruleId: Int,
    val score: Int,
    val sumScore: Int,
    val type: Int,
    val value: Int,
    val groupName: String?,
    val merchantName: String
) : Serializable
