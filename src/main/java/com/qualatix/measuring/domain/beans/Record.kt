/*
 * Immutable value holder that pairs entry and exit data (gate id, gate name, image, time) for one
 * record, with field-based equality, hashCode and copy from being a data class.
 */
package com.qualatix.measuring.domain.beans

/**
 * Every field is non-null and has no default, so each Record must be built with all values
 * supplied; times are kept as plain String, not parsed dates.
 */
data class Record(
    val chargeDuration: Int,
    val createTime: String,
    val del: Boolean,
    val enterGateId: Int,
    val enterGateName: String,
    val enterImg: String,
    val enterTime: String,
    val fragileLabel: String,
    val freeTime: Int,
    val id: Int,
    val license: String,
    val marketId: Int,
    val modifyTime: String,
    val money: Int,
    val outGateId: Int,
    val outGateName: String,
    val outImg: String,
    val outTime: String,
    val parkingDuration: Int,
    val passCode: String,
    val passRecordId: Int,
    val passRecordIdOut: Int,
    val sort: Int,
    val vin: String,
    val wxOpenId: String
)
