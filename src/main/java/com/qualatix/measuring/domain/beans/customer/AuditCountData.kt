package com.qualatix.measuring.domain.beans.customer

/*
    审核统计数据
 */
data class AuditCountData(
    val applyCount: Int,
    val failureCount: Int, //审核失败数量
    val marketId: Int
)
