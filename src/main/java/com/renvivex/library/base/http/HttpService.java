/*
 * Wraps three backend calls. Each builds a parameter map with Params.Builder from the context,
 * adds any call-specific fields, and hands the map to HttpUtils together with an Api address and
 * the caller's callback, which receives the parsed response.
 */
package com.renvivex.library.base.http;

import android.content.Context;

import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.http.HttpUtils;
import com.renvivex.library.http.Params;

public class HttpService {

    //查询用户是否可以充值
    public static void getUserRepayEnable(Context context, String phone, String ticket, HttpCallBack callBack) {
        Params.Builder builder = new Params.Builder(context)
                .addParams("phone", phone)
                .addParams("ticket", ticket);
        Params params = builder.build();
        // Phone and ticket are posted as given, and callers may pass null for both.
        HttpUtils.post(context, Api.GET_USER_REPAY_ENABLE, params.getParams(), callBack);
    }

    //保险查询用户是否可以充值-获取口令和手机号码
    public static void getPhoneTicket(Context context,HttpCallBack callBack){
        Params.Builder builder = new Params.Builder(context);
        // Sends only what the builder puts in from the context.
        HttpUtils.post(context, Api.INSURANCE_PAY_GET_PHONE_TICKET, builder.build().getParams(), callBack);
    }

    public static void getAppConfig(Context context, HttpCallBack callBack) {
        Params.Builder builder = new Params.Builder(context);
        Params params = builder.build();
        // Unlike the other two, this request goes through HttpUtils.get.
        HttpUtils.get(context, Api.APP_CONFIG_URL, params.getParams(), callBack, false);
    }
}
