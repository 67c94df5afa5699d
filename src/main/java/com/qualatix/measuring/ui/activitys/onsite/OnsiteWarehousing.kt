package com.qualatix.measuring.ui.activitys.onsite

import java.math.BigDecimal

/** 场内入库-实体类。*/
data class OnsiteWarehousing(
    val createTime: String, // 入库时间
    val license: String, // 车牌号
    val marketId: Int,  //市场id
    val nextEnterTime: String, // 下次进场最低时间
    val parkTime: Int,  // 停车时间
    val passCode: String,   // 无牌通行码
    val passRecordId: String,   // 进场司机app记录ID
    val payMoney: BigDecimal,   // 应付
    val snapImg: String,    // 入场照片
    val vehicleId: String   // 车辆Id
)
