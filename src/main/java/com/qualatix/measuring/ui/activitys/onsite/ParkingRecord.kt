package com.qualatix.measuring.ui.activitys.onsite

/** 停车票据-车辆入场记录实体类。*/
data class ParkingRecord(
    val enterTime: String?,  //进场日期
    val parkingDuration: Int?  //停车时长
)
