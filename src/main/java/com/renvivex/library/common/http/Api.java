/*
 * Holds the endpoint URLs that HttpService posts to. Each one is a static string made by joining a
 * base address inherited from BaseApi with a path. Most use BASE_URL, while the "_COMPANY" ones
 * use BASE_URL_COMPANY, and HttpService picks between such pairs at call time. The values are
 * computed once, when the class is initialized, from the base values current at that moment. Most
 * fields are package-private, so only same-package code such as HttpService reads them;
 * BASE_IMG_URL and BUY_CAR_CAR_DETAIL are public.
 */
package com.renvivex.library.common.http;

import com.renvivex.library.constants.BaseApi;

/**
 * Extends BaseApi so that BASE_URL, BASE_URL_COMPANY and BASE_URL_IMG can be used unqualified in
 * the field initializers. Because the fields are static but not final, code that can see them can
 * reassign them at run time.
 */
public class Api extends BaseApi {

    //图片启动图
    public static   String BASE_IMG_URL = BASE_URL_IMG;
    //获取城市信息
    static String CITY_GET_COMMON_CITY_BY_NAME = BASE_URL + "/app/valuation/getCommonCityByName";
    //省市区信息
    static String CITY_VALUATION_COMMONCITY = BASE_URL + "/app/valuation/getCommonCity";
    //区域信息
    static String DISTRICT_INFO = BASE_URL + "/app/valuation/getCounty";

    //区域信息
    static String DISTRICT_INFO_COMPANY = BASE_URL_COMPANY + "/app/city/getCounty";

    //检测地点
   static String INSURANCE_GET_DETECTION_CITYS = BASE_URL + "/app/insuranceGoods/getDetectionCitys";

    //检测地点
    static String INSURANCE_GET_DETECTION_CITYS_COMPANY = BASE_URL_COMPANY + "/app/detectionV2/getDetectionCitys";

    //购车品牌搜索车系车型
    static String MODEL_SEARCH_MODEL = BASE_URL + "/app/brandModel/modelSearch";
    //购车车系搜索
    static String MODEL_SEARCH_SERIES = BASE_URL + "/app/brandModel/seriesSearch";
    //获取所有品牌
    static String MODEL_GET_ALL_BRANDS = BASE_URL + "/app/brandModel/getBrands";

    //获取所有车系
    static String MODEL_GET_ALL_SERIES = BASE_URL + "/app/brandModel/getSeries";


    //获取所有车型
    static String MODEL_GET_ALL_MODELS = BASE_URL + "/app/brandModel/getModels";

    //获取所有豪车品牌
    static String LUXURY_MODEL_GET_ALL_BRANDS = BASE_URL + "/app/brandModel/getLuxuryBrands";

    //获取豪车车系
    static String LUXURY_MODEL_GET_ALL_SERIES = BASE_URL + "/app/brandModel/getLuxurySeries";

    //获取豪车车型
    static String LUXURY_MODEL_GET_ALL_MODELS = BASE_URL + "/app/brandModel/getLuxuryModels";

    //获取可估值车型
    static String MODEL_GET_ALL_MODELS_VALUATION_ABLE = BASE_URL + "/app/brandModel/getModelsValuationAble";


    //获取车系by VIN
    static String MODEL_GET_SERIES_BY_VIN= BASE_URL + "/app/warranty/getWarrantySeriesByVIN";

    //验证车辆有效期
    static String URL_WARRANTY_VALIDATE_DATE = BASE_URL + "/app/warranty/validateDate";

    //买车车源列表
    static String BUY_CAR_CAR_SOURCE_LIST = BASE_URL + "/app/carSource/getCarSourceList";
    //买车车源 是否SoldOut
    static String BUY_CAR_IS_SOLD_OUT = BASE_URL + "/app/carSource/isSoldOut";

    //买车车源 获取车源详情
    public static String BUY_CAR_CAR_DETAIL = BASE_URL + "/wap/carSource/getDetailV3";


    //邀请保单 获取邀请保单权限开关
    static String INVITE_ORDER_GET_PERMISSION = BASE_URL + "/app/home/getIsOpenInvitation";
    //邀请保单 保险邀请记录列表
    static String INVITE_ORDER_GET_RECORD_LIST = BASE_URL + "/app/insuranceGoods/getInviteToRecordList";


    //公司端 获取虚拟号码
    static String GET_VIRTUAL_MOBILE_NUMBER = BASE_URL_COMPANY + "/app/common/getVirtualMobile";

    //获取VIP地址
    static String GET_INSURANCE_VIP_ADDRESS = BASE_URL + "/app/insuranceGoods/getVipAddress";
}
