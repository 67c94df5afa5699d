/*
 * Holds one row of dashboard statistics for a merchant, market or shop, such as stock, occupancy,
 * turnover, inbound/outbound volumes and bucketed distributions. Almost every value is a nullable
 * String, so readers must handle null and parse any numbers themselves; only
 * merchantInStockVehicle, merchantOccupancyLot and month are Int. Most measures come as a Count
 * field paired with a Late field for the same bucket (for example lastSixCount with lastSixLate,
 * its share), and the bucket groups split the same total in different ways.
 */
package com.qualatix.measuring.databoard

/**
 * As a data class it gets value equality, hashCode, toString, copy and componentN over all
 * constructor fields, so two rows with the same text compare equal. Only five parameters have
 * defaults: occupancyStatus ("0", still nullable), merchantInStockVehicle and merchantOccupancyLot
 * (0), lotUseLate ("") and month (0). Every other field has no default, so a direct constructor
 * call must pass each of them, even when the value is null.
 */
data class AnalysisData(
    val aboveTenCount: String?,
    val aboveTenLate: String?,
    val belowThreeCount: String?,
    val belowThreeLate: String?,
    val marketId: String?,
    val marketName: String?,
    val merchantCreateTime: String?,
    val merchantId: String?,
    val merchantName: String?,
    val merchantVehicleCount: String?,
    val reportInterval: String?,
    val sixTenCount: String?,
    val sixTenLate: String?,
    val status: String?,
    val threeSixCount: String?,
    val threeSixLate: String?,
    val belowFiveCount: String?,
    val belowFiveLate: String?,
    val fiveTenCount: String?,
    val fiveTenLate: String?,
    val tenTwentyCount: String?,
    val tenTwentyLate: String?,
    val twentyFortyCount: String?,
    val twentyFortyLate: String?,
    val fortySixtyCount: String?,
    val fortySixtyLate: String?,
    val aboveSixtyCount: String?,
    val aboveSixtyLate: String?,
    val japaneseCount: String?,
    val japaneseLate: String?,
    val skCount: String?,
    val skLate: String?,
    val germanyCount: String?,
    val germanyLate: String?,
    val americaCount: String?,
    val americaLate: String?,
    val cnCount: String?,
    val cnLate: String?,
    val otherCount: String?,
    val otherLate: String?,
    val belowOneCount: String?,
    val belowOneLate: String?,
    val oneThreeCount: String?,
    val oneThreeLate: String?,
    val shopId: String?,
    val shopName: String?,
    val parkingLot: String?,
    val occupancyStatus: String? = "0",
    val tagId: String?,
    val tagName: String?,
    val shopCreateTime: String?,
    val merchantInStockVehicle: Int = 0,     // 在库车辆
    val merchantOccupancyLot: Int = 0,       // 占用车位
    val lotUseLate: String = "",             // 车位占用率
    val recentTurnoverDays: String?,         // 近期周转天数
    val historyTurnoverLate: String?,        // 历史周转率
    val recentTurnoverLate: String?,         // 近期周转率
    val historyTurnoverDays: String?,        // 历史周转天数

    val brandName: String?,                  // 品牌
    val lastSixCount: String?,               // 最近6日
    val lastSixLate: String?,              // 最近6日占比
    val lastTwelveCount: String?,            // 前6-12日
    val lastTwelveLate: String?,           // 前6-12日占比
    val cancelAllCount: String?,            // 前12日以上
    val cancelAllLate: String?,            // 前12日以上占比
    val registerCount: String?,             // 登记数
    val insideVehicle: String?,             // 入库车辆
    val insideYoy: String?,                 // 入库同比
    val insideSg: String?,                 // 入库环比
    val cancelVehicle: String?,             // 出库车辆
    val cancelYoy: String?,                 // 出库同比
    val cancelSg: String?,                 // 出库环比

    val month: Int = 0,                  // 月份
    val monthInsideVehicle: String?,         // 入库车辆
    val monthCancelVehicle: String?,         // 出库车辆
    val yearCancelVehicle: String?,          // 年出库累计
    val yearInsideVehicle: String?,          // 年入库累计
    val totalCancelVehicle: String?,         // 总出库累计
    val totalInsideVehicle: String?,         // 总入库累计
    val insideCancelDifferen: String?,       // 入库差比
    val inCancelDiff: String?,               // 出入差比
)
