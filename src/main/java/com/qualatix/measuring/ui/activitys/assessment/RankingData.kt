/*
 * Carries one merchant's ranking row with score and period fields; Serializable lets it travel as
 * an Intent extra.
 */
package com.qualatix.measuring.ui.activitys.assessment

import java.io.Serializable

data class RankingData(
    val endTime: String?,
    val merchantId: String?,
    val merchantName: String?,
    val ranking: Int,
    val scoreSum: String?,
    val startTime: String?,
    val timeParam: String?,
    val agencyBrandName: String?,
    val principal: String?,
    val tel: String?
) : Serializable
