package com.qualatix.measuring.domain.beans

/**
 * 日期筛选项：名称和起止日期，isSel 表示当前选中。
 */
data class DateFilterEntity(
    var titleName: String,
    var startDate: String,
    var endDate: String,
    var isSel: Boolean = false
)
