/*
 * Forwards action-collection calls to AppCollectUtilV2's instance; the one-argument form passes a
 * null parameter.
 */
package com.renvivex.library.collector

object CollectorHelper {
    fun collectAction(actionId: String) {
        collectAction(actionId, null)
    }

    fun collectAction(actionId: String, param: String?) {
        AppCollectUtilV2.getInstance().collectAction(actionId, param)
    }
}
