package com.qualatix.measuring.bill

import com.qualatix.measuring.utils.CalendarUtils

/**
 * 单时间查询参数
 */
data class BillDate(
    var type: Int = 0,//0:按月；1：按商户；
    var startTime: Long = CalendarUtils.getNowDate(),//开始时间
    var endTime: Long = CalendarUtils.getBeginMonth()//结束时间
)
