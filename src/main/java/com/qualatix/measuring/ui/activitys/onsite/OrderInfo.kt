package com.qualatix.measuring.ui.activitys.onsite

/** 生成订单-订单信息实体类。*/
data class OrderInfo(
    val orderId: String?,
    val status: Int?, // 订单状态
)
