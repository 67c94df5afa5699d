package com.qualatix.measuring.domain.beans.wish

import java.util.Date

/**
 * 求购/待售车辆登记：联系人、意向车型及价格，status 0 未联系、1 已联系。
 */
data class CarForSellBean(
    var id: Int = 0,
    var name: String? = null,
    var sex: Int = 0,
    var phone: String? = null,
    var showName: String? = null,
    var idealPrice: String? = null,
    var range: String? = null,
    var otherRequirements: String? = null,
    var submitRemark: String? = null,
    var status: Int = 0,
    var registrationTime: Date? = null,
    var applyTime: Date? = null
)
