/*
 * Event type code plus optional payload, with the known codes as companion constants.
 */
package com.qualatix.measuring.domain.beans.customer

import java.io.Serializable

data class EventData @JvmOverloads constructor(
    val eventType: Int,
    val message: Any? = null
) : Serializable {
    companion object{
        /**
         * All codes here share eventType, so a new code must not reuse one.
         */
        const val REJECT_TYPE =0
        const val EDIT_TYPE =1

        /**
         * 关闭页面
         */
        const val CLOSE_PAGE =0x99
        /**
         * 刷新页面
         */
        const val REFRESH_PAGE =0x110

        /**
         * 蓝牙断连
         */
        const val BLE_DISCONNECT =0x120
        /**
         * 清除数据
         */
        const val CLEAR_DATA =0x121
        /**
         * RFID EPCID
         */
        const val RFID_EPC =0x122
        /**
         * 审核状态
         */
        const val PROCESS_CODE =0x123
    }
}
