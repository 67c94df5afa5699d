/*
 * Upload endpoints for behaviour data: a release and a test trace URL, chosen by the collector's
 * debug flag, plus an activation-data path built on BaseApi.BASE_URL.
 */
package com.renvivex.library.collector;

import com.renvivex.library.constants.BaseApi;

/**
 * 行为收集
 */

public class Api {
    public static String PUBLIC_PORTRAIT_SEND_RELEASE = "https://app.collector.example/app/data/push/send_app_trace";//正式
    public static String PUBLIC_PORTRAIT_SEND_TEST = "https://tapp.collector.example/app/data/push/send_app_trace";//测试

    /**
     * oppo渠道
     */
    public static String PUBLIC_OPPO_AD_TRANSFORM_INTRODUCTIONS = BaseApi.BASE_URL + "/app/device/uploadActiveData";
}
