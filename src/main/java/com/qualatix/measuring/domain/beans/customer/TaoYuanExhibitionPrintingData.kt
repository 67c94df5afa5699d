/*
 * Holds one vehicle's details as a single Serializable value; only the four Float fields carry
 * numbers, everything else is optional text or a list of text.
 */
package com.qualatix.measuring.domain.beans.customer

import java.io.Serializable

/**
 * The Float fields have no defaults and must always be passed; every other field accepts null but
 * defaults to an empty string or empty list.
 */
data class TaoYuanExhibitionPrintingData(
    var apparentMileage: Float,
    var brandName: String? = "",
    val color: String? = "",
    var displacement: String? = "",
    val displacementUnit: String? = "",
    val drivingMode: String? = "",
    val environmentalProtection: String? = "",
    val fuelType: String? = "",
    var modelName: String? = "",
    var newCarPrice: Float,
    var price: Float,
    var registerTime: String? = "",
    var seriesName: String? = "",
    var tax: Float,
    val transmissionType: String? = "",
    val vehicleConfiguration: List<String?>? = emptyList(),
    val vehicleType: String? = "",
    val vehicleUsage: String? = "",
    val yieldly: String? = "",
    //打印格式化数据
    var prontingData: String? = "",
    var params: String? = "",

    val seat: String? = "",
) : Serializable
