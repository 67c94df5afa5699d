/*
 * Holds one vehicle passage record as nullable fields and turns its coded values into Android
 * string resource IDs. The only mutable state is processStatus: markAsProcessed writes 1 and the
 * processed getter reads it. Each resource getter falls back to an unknown string when its code is
 * null or matches nothing.
 */
package com.qualatix.measuring.domain.beans.passage

import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.constant.EnumConstants

/**
 * 过车记录实体。
 */
data class PassageRecord(
    val changeOldId: Int? = null,
    val colorType: Int? = null,
    val createTime: String? = null,
    val del: Boolean? = null,
    val externalOrder: String? = null,
    val exceptionType: Int? = null,
    val fragile: String? = null,
    val gateId: Int? = null,
    val gateName: String? = null,
    val id: Int? = null,
    val inImg: String? = null,
    val isOpen: Int? = null,
    val license: String? = null,
    val marketId: Int? = null,
    val merchantId: Int? = null,
    val merchantName: String? = null,
    val modifyTime: String? = null,
    val openedWay: String? = null,
    val outImg: String? = null,
    val passCode: String? = null,
    val passStatus: Int? = null,
    val recordType: String? = null,
    val referImg: String? = null,
    val remark: String? = null,
    val sendCode: Int? = null,
    val snapImg: String? = null,
    val sort: Int? = null,
    val vehicleId: Int? = null,
    val vehicleImg: String? = null,
    val vehicleType: String? = null,
    val vin: String? = null,
    /** 处理状态：1 表示已处理 */
    private var processStatus: Int? = null,
) {
    /**
     * Only the value 1 counts as processed; null or any other status reads false.
     */
    val processed: Boolean
        get() = processStatus == 1

    /** 将开闸方式转换为对应的字符串资源ID */
    val openedWayResId: Int
        get() = when (openedWay) {
            "manual" -> R.string.opened_way_manual
            "auto" -> R.string.opened_way_auto
            else -> R.string.opened_way_unknown
        }

    /**
     * processStatus is a constructor property, so this call changes equals and hashCode for this
     * instance.
     */
    fun markAsProcessed() {
        processStatus = 1
    }

    /** 将车辆类型转换为对应的字符串资源ID */
    val vehicleTypeResId: Int
        get() = EnumConstants.VehicleType.values()
            .find { it.backendStr == vehicleType }
            ?.description ?: R.string.vehicle_type_unknown

    /** 将异常类型转换为对应的字符串资源ID */
    val errorTypeResId: Int
        get() = exceptionType?.let {
            // exceptionType is used as a position in the enum's declaration order. getOrNull
            // returns null for a negative or too-large value, which falls through to the
            // unknown-error string, so 3 falls back when the enum declares three constants.
            EnumConstants.PassageRecordErrorType.values().getOrNull(it)?.description
        } ?: R.string.passage_record_unknown_error
}
