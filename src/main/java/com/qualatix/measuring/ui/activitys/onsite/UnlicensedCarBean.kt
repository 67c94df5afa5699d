/*
 * Holds one pass record's fields as an immutable data class with value-based equality.
 */
package com.qualatix.measuring.ui.activitys.onsite

data class UnlicensedCarBean (
    val createTime : String,
    val marketId : Long,
    val passCode : String,
    val passRecordId : String,
    val snapImg : String,
    val vehicleId : String
)
