/*
 * Reports a click event to Umeng's MobclickAgent only in non-debug builds whose BaseApi.BASE_URL
 * contains the production host prefix. Any exception is printed and swallowed, so a tracking
 * failure does not reach the caller.
 */
package com.renvivex.library.utils;

import android.content.Context;

import com.renvivex.library.constants.BaseApi;
import com.renvivex.library.constants.ModuleApp;
import com.umeng.analytics.MobclickAgent;

public class MobclickAgentUtils {

    /**
     * 用户点击交互事件次数统计
     */
    public static void onEvent(Context context, String eventId) {
        try {
            if (!ModuleApp.isDebug() && BaseApi.BASE_URL.contains("https://app.example")) {


                MobclickAgent.onEvent(context, eventId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
