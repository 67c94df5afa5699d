/*
 * Mutable holder for an id, license, pass code and vin, all nullable.
 */
package com.qualatix.measuring.social

data class ChangeData(
    var id: String?,
    var license: String?,
    var passCode: String?,
    var vin: String?
)
