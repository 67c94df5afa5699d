package com.qualatix.measuring.bill

import java.io.Serializable
import java.math.BigDecimal

/**
 * 测车订单bean
 */
data class ListBean(val accountId: String?, val brandId: String?, val brandName: String?, val createTime: String?,
                    val del: String?, val detectionNo: String?, val id: String?, val marketId: String?,
                    val merchantId: String?, val merchantName: String?, val modelId: String?, val modelName: String?,
                    val orderName: String?, val orderNo: String?, val orderStatus: String?, val orderType: String?,
                    val payTime: String?, val payType: String?, val price: BigDecimal?, val productName: String?,
                    val serialNumber: String?, val seriesId: String?, val seriesName: String?,
                    val showName: String?, val vin: String?,val refundSerialNumber:String?
                    ,val refundTime:String?,val firstTime: String?,val refundPrice: BigDecimal?) : Serializable
