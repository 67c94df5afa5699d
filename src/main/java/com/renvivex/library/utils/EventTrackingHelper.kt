/*
 * Builds analytics events and reports them to Umeng and to CollectorHelper, but only while the
 * UPLOADEVENT switch is on; every call is logged either way.
 */
package com.renvivex.library.utils

import android.content.Context
import com.renvivex.library.collector.CollectorHelper
import com.umeng.analytics.MobclickAgent

/**
 * 友盟事件上报
 */
class EventTrackingHelper {

    companion object{
        const val TAG = "EventTrackingHelper"
        /**
         * Starts false, so nothing is reported until a caller sets it to true.
         */
        @JvmField
        var UPLOADEVENT = false

        @JvmStatic
        fun getEvent(eventId:String):CbsEvent{
            // Only eventId is filled in; type defaults to 1 and titleDesc to empty.
            return CbsEvent(eventId = eventId)
        }


        @JvmStatic
        fun trackEvent(context: Context,event: CbsEvent){
            CbsLogUtils.i("$TAG trackEvent UPLOADEVENT:$UPLOADEVENT event:$event")
            if(UPLOADEVENT){
                MobclickAgent.onEvent(context,event.eventId)
                CollectorHelper.collectAction(event.eventId)

            }
        }
    }


    data class CbsEvent(
        var eventId:String,
        var type:Int = 1,
        var titleDesc:String = "",
    )

}
