/*
 * Holds endpoint addresses for the recharge-eligibility, phone-ticket and front-end config
 * requests; most are built by appending a path to a base address from BaseApi.
 */
package com.renvivex.library.base.http;

import com.renvivex.library.constants.BaseApi;

public class Api extends BaseApi {

    //查询用户是否可以充值
    static String GET_USER_REPAY_ENABLE = BASE_URL + "/app/user/getUserRePayEnable" ;
    //保险查询用户是否可以充值-获取口令和手机号码
    public static String INSURANCE_PAY_GET_PHONE_TICKET = BASE_URL_COMPANY + "/app/common/getCbsTicketAndPhone";
	
	/**
     * 问卷调查
     */
    public static String WEB_WARRANTY_SURVEY = "http://www.wenjuan.in/s/zEjiAjR/";

    /**
     * app配置
     */
    public static String APP_CONFIG_URL = BASE_URL + "/app/config/getTheFrontEndConfig";

}
