/*
 * Models a passage-record detail response that Gson fills from JSON, carrying a normal pass
 * record, a gate exception record, or both as nullable parts. The JSON keys are mapped onto Kotlin
 * properties through @SerializedName where the names differ. An exception record can embed the
 * pass record it concerns as a Normal and the vehicle's parking snapshot as a VehiclePark. It also
 * turns its raw status and type numbers into a processed flag and a string resource.
 */
package com.qualatix.measuring.domain.beans.passage

import com.google.gson.annotations.SerializedName
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import java.io.Serializable

class PassageRecordDetail {

    /**
     * Read from the "passRecordDto" key; the private setter means only reflective deserialization,
     * not callers, can assign it after construction.
     */
    @SerializedName("passRecordDto")
    var normal: Normal? = null
        private set
    /**
     * Inside this class the name Exception resolves to the nested data class below, not
     * kotlin.Exception, so this holds the "gateExceptionRecord" object.
     */
    @SerializedName("gateExceptionRecord")
    var exception: Exception? = null
        private set

    /**
     * Normal is reused as Exception.passRecord, so the same field mapping applies whether the pass
     * record arrives at the top level or nested in an exception.
     */
    data class Normal(
        @SerializedName("changeOldId")
        var changeOldId: Int? = null,
        @SerializedName("colorType")
        var colorType: Int? = null,
        @SerializedName("createTime")
        var createTime: String? = null,
        @SerializedName("del")
        var del: Boolean? = null,
        @SerializedName("externalOrder")
        var externalOrder: String? = null,
        @SerializedName("fragile")
        var fragile: String? = null,
        @SerializedName("gateId")
        var gateId: Long? = null,
        @SerializedName("gateName")
        var gateName: String? = null,
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("isOpen")
        var isOpen: Int? = null,
        @SerializedName("license")
        var license: String? = null,
        @SerializedName("marketId")
        var marketId: Long? = null,
        @SerializedName("merchantId")
        var merchantId: Long? = null,
        @SerializedName("merchantName")
        var merchantName: String? = null,
        @SerializedName("modifyTime")
        var modifyTime: String? = null,
        @SerializedName("openedWay")
        var openedWay: String? = null,
        @SerializedName("passCode")
        var passCode: String? = null,
        @SerializedName("recordType")
        var recordType: String? = null,
        @SerializedName("remark")
        var remark: String? = null,
        @SerializedName("sendCode")
        var sendCode: Long? = null,
        @SerializedName("snapImg")
        var snapImg: String? = null,
        @SerializedName("inImg")
        var inImg: String? = null,
        @SerializedName("outImg")
        var outImg: String? = null,
        @SerializedName("vehicleImg")
        var vehicleImg: String? = null,
        @SerializedName("sort")
        var sort: Long? = null,
        @SerializedName("vehicleId")
        var vehicleId: Long? = null,
        @SerializedName("vehicleType")
        var vehicleType: String? = null,
        @SerializedName("vin")
        var vin: String? = null
    ):Serializable

    data class Exception(
        var createTime: String? = null,
        var description: String? = null,
        var file: String? = null,
        var fragile: String? = null,
        var gateType: String? = null,
        var handleId: Int? = null,
        var handleName: String? = null,
        var handleTime: String? = null,
        var id: Int? = null,
        var license: String? = null,
        var marketId: Int? = null,
        var modifyTime: String? = null,
        var operator: String? = null,
        var passId: Int? = null,
        @SerializedName("passRecord")
        var passRecord: Normal? = null,
        @SerializedName("vehicleParkDto")
        var vehiclePark: VehiclePark? = null,
        private var processStatus: Int? = null,
        var remark: String? = null,
        var type: Int? = null,
        var vehicleLaneKey: String? = null,
        var vin: String? = null,
        @SerializedName("exceptionType")
        private var _exceptionType: Int = 0,
    ) : Serializable {
        // Raw exception type is an index into PassageRecordErrorType
        fun getExceptionType(): Int {
            // A missing exceptionType leaves 0, which picks the first entry. A negative value, or
            // one not below the number of entries, falls back to the unknown-error string.
            return EnumConstants.PassageRecordErrorType.values().getOrNull(_exceptionType)?.description
                ?: R.string.passage_record_unknown_error
        }

        /**
         * True only when processStatus is exactly 1, so a null, 0 or any other status reads as not
         * processed.
         */
        val processed: Boolean
            get() = processStatus == 1

    }

    /**
     * Unlike the other nested classes, VehiclePark has no default values, so every field is a
     * required constructor parameter even though each may still be null.
     */
    data class VehiclePark(
        val gateId: Int?,
        val marketId: Int?,
        val passCode: String?,
        val snapshot: String?
    ) : Serializable
}
