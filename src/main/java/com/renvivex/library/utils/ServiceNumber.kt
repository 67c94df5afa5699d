/*
 * Saves and reads a service phone number through SpUtils, under one fixed preference file and key.
 */
package com.renvivex.library.utils

import android.content.Context

/**
 * 服务号
 */
object ServiceNumber {

    private const val SHARE_PREFERENCE_SERVICE_NUMBER_FILE = "share_service_number"
    private const val SERVICE_PHONE_NUMBER = "servicePhoneNumber"
    fun saveServiceNumber(context: Context, number: String) {
        SpUtils.put(
            context,
            SHARE_PREFERENCE_SERVICE_NUMBER_FILE,
            SERVICE_PHONE_NUMBER,
            number
        )
    }

    fun serviceNumber(context: Context):String {
        // The fourth argument is the default handed to SpUtils. The "as String" cast throws
        // ClassCastException if a non-String value comes back.
        return SpUtils.get(
            context,
            SHARE_PREFERENCE_SERVICE_NUMBER_FILE,
            SERVICE_PHONE_NUMBER,
            "4000000000"
        ) as String
    }
}
