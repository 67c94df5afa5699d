/*
 * Serializable group record; planId and assessRule are var and may be reassigned, while the other
 * fields, including the nullable strings, stay fixed.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class Group(
        val del: Int,
        val departmentId: String?,
        val id: Int,
        val merchantGroupId: String?,
        val name: String?,
        var planId:Int,
        val ruleId: String?,
        val score: Int,
        var assessRule :Int
):Serializable
