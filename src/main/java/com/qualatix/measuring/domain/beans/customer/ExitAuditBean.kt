/*
 * Holds one exit audit record as mostly nullable strings that default to null; only status and
 * failureReason are var, so they can be reassigned after construction.
 */
package com.qualatix.measuring.domain.beans.customer

/**
 * The nine non-null fields have no default and must be passed; data-class equality and copy cover
 * every constructor field, including the two mutable ones.
 */
data class ExitAuditBean(
    val applyDate: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val comeBackDate: String? = null,
    val createTime: String? = null,
    val del: Boolean,
    var failureReason: String? = null,
    val fragileLabel: String? = null,
    val id: Int,
    val license: String? = null,
    val marketId: Int,
    val merchantId: Int,
    val merchantName: String? = null,
    val modelId: String? = null,
    val modelName: String? = null,
    val modifyTime: String? = null,
    val outsideReason: String? = null,
    val remark: String? = null,
    val seriesId: String? = null,
    val seriesName: String? = null,
    val sort: Int,
    var status: String? = null,
    val vehicleId: Int,
    val vin: String? = null,
    //申请出/入库id
    val outsideAuditId: Int,
    // 入库准时性( 0 未入库,1 超时VIN录入/出库, 3 不超时VIN录入/出库 )
    val punctuality: Int,
    // 实际回场时间
    val realComeBackDate: String? = null,
    // 出库状态( 0 未出库,1 已出库, 2已取消出库 )
    val tripStatus: Int,
)
