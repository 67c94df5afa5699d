/*
 * Resolves a city name to a city ID and name through HttpService and reports the outcome through
 * OnCityIDGetListener. A good response passes on the server's ID and name. An error code, missing
 * data or a request failure passes on the default city ID and name from string resources, through
 * the same callback method. Callers therefore receive a City either way and can recognise a
 * fallback only by its values.
 */
package com.renvivex.library.common.location;

import android.content.Context;

import com.renvivex.library.R;
import com.renvivex.library.common.city.entity.CityNewEntity;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;

/**
 * <com.renvivex.library.common.location.CityTools>
 * <功能描述> 城市—工具类，
 *
 */

public class CityTools {

    /**
     * 通用接口
     */
    public static final String CITY_ALL = "all";
    /**
     * 估算接口
     */
    public static final String CITY_VALUATION = "valuation";
    /**
     * 查勘接口
     */
    public static final String CITY_DETECTION = "insurance";
    private static int sTimes = 0;
    private static int sMaxTimes = 5;


    /**
     * 通过城市名称去获取城市id，用于请求天气最新接口
     *
     * @param context  上下文
     * @param cityName 定位城市名称
     * @param callback 返回callback
     */
    public static void getCityIDByCityName(final Context context, String cityName, final String type, boolean isFirstRequest, final OnCityIDGetListener callback) {
        // The type (one of the CITY_ constants above) and isFirstRequest are passed unchanged to
        // HttpService; this method adds no retry of its own.
        HttpService.getCityIdByName(context, cityName, type, new HttpCallBack<BaseResponse<CityNewEntity.DataBean.CityBean.CitysBean>>() {
            @Override
            public void onSuccess(BaseResponse<CityNewEntity.DataBean.CityBean.CitysBean> response) {
                // Code 0 counts as success, and only then is the data read.
                if (response.getCode() != 0 || response.getData() == null) {
                    callback.onCityIDGetSuccess(new City(context.getString(R.string.weather_default_city_id), context.getString(R.string.weather_default_city)));
                    return;
                }
                CityNewEntity.DataBean.CityBean.CitysBean data = response.getData();
                String cityID = data.getCity_id();
                callback.onCityIDGetSuccess(new City(cityID, data.getCity_name()));
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                callback.onCityIDGetSuccess(new City(context.getString(R.string.weather_default_city_id), context.getString(R.string.weather_default_city)));
            }
        }, isFirstRequest);
    }
}
