package com.qualatix.measuring.domain.beans.customer

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Holds one customer record: the string fields are nullable and default to an empty string, and
 * the picture lists default to empty lists. As a data class, only constructor properties take part
 * in equals, hashCode, toString and copy, so copy() resets itemtype to 0.
 */
data class CustomerCluesEntity constructor(
        var id: String? = "",
        val status: String? = "",
        var drivingLicensePics: List<String> = emptyList(),
        var idCardPics: List<String> = emptyList(),
        var insurancePics: List<String> = emptyList(),
        var marketId: String? = "", // 车市id
        var businessForm: String? = "", // 经营形式
        var vin: String? = "",
        var brandId: String? = "", // 品牌id
        var brandName: String? = "", // 品牌名称
        var seriesId: String? = "", // 车系id
        var seriesName: String? = "", // 车系名称
        var modelId: String? = "", // 车型id
        var modelName: String? = "", // 车型名称
        var firstDate: String? = "", // 首次上牌日期
        var customerName: String? = "", // 客户姓名
        var customerPhone: String? = "",
        var customerWechat: String? = "",
        var commercialInsuranceDate: String? = "", // 商业险到期日期
        var commercialInsuranceMoney: String? = "",
        var compulsoryInsuranceDate: String? = "", // 交强险到期日期
        var compulsoryInsuranceMoney: String? = "",
        var salesmanName: String? = "",
        val chaBoShiBrandId: String? = "", // 查博士品牌id
        val chaBoShiSeriesId: String? = "", // 查博士车系id
        val createTime: String? = "",
        val del: Boolean = false,
        val failureReason: String? = "",
        var insuranceCompanyPay: Int = 0, // 保司代缴金额
        val modifyTime: String? = "",
        var mortgageMoney: String? = "", //预计抵押金额
        var mortgageName: String? = "",
        val sort: Int = 0, // 排序
        val collectStatus: String? = "",
        var mortgageTryDate: String? = "",
        var mortgageTryResult: Int = 0
) : MultiItemEntity, Serializable {
        // Mutable store for the list item type; its default of 0 equals TYPE_SECONDS, so a record
        // never assigned a type counts as that type.
        var itemtype: Int = 0
        // Satisfies MultiItemEntity by returning whatever value was last stored in itemtype.
        override val itemType: Int
                get() = itemtype

        // Values meant for itemtype; nothing in this class enforces that itemtype holds one of
        // them.
        companion object {
                const val TYPE_LOAN = 1
                const val TYPE_SECONDS = 0
        }
}
