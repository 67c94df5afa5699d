/*
 * Requests a single low-power location fix from the AMap SDK and writes the province, city and
 * coordinates into shared preferences. It also records the city name without its 市 suffix in the
 * shared static sCityName. startLocation declares privacy consent, builds the client and registers
 * the listener, then applies the options and starts; the listener runs later, when the fix
 * arrives. On a usable fix it saves the city through CityManager and posts LOCATION_SUCCESS on the
 * default EventBus.
 */
package com.renvivex.library.common.location

import android.content.Context
import android.text.TextUtils

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.renvivex.library.utils.EventCenter
import com.renvivex.library.utils.SpUtils
import com.renvivex.library.utils.Utils

import org.greenrobot.eventbus.EventBus

/**
 * Description:定位管理
 */
class LocationManager {
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    fun startLocation(context: Context) {
        // Consent is declared before the client is built; if construction throws, the error is
        // only printed and on a first call mLocationClient stays null, so every later ?. call does
        // nothing.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        //初始化client
        try {
            mLocationClient = AMapLocationClient(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // A null location also fails the check because null != 0, so both errors and missing
        // results return without touching preferences.
        mLocationClient?.setLocationListener(AMapLocationListener { amapLocation ->
            if (amapLocation?.errorCode != 0) {
                return@AMapLocationListener
            }
            SpUtils.put(context, "locateProvince", Utils.isNull(amapLocation.province))
            SpUtils.put(context, "locateCity", Utils.isNull(amapLocation.city))
            val Longitude = amapLocation.longitude.toString()
            val Latitude = amapLocation.latitude.toString()
            SpUtils.put(context, "locationAddress", Utils.isNull(amapLocation.city))
            SpUtils.put(context, "locationLatitude", Latitude)
            SpUtils.put(context, "locationLongitude", Longitude)
            // The same address and coordinates are written again to the app_data store.
            SpUtils.put(context, "app_data", "locationAddress", Utils.isNull(amapLocation.city))
            SpUtils.put(context, "app_data", "locationLatitude", Latitude)
            SpUtils.put(context, "app_data", "locationLongitude", Longitude)
            sCityName = amapLocation.city
            // Every 市 is removed, so 上海市 becomes 上海; a null city stays null, and the empty check
            // below then stops before CityManager and the event.
            if (sCityName?.contains("市") == true) {
                sCityName = sCityName?.replace("市", "")
            }
            if (TextUtils.isEmpty(sCityName)) {
                return@AMapLocationListener
            }
            val selectedCity = CityManager.getSelectedCity(context)
            val locationCity = CityManager.getLocationCity(context)
            // The city is saved in every case except when no city is selected and the stored
            // location city already has this name; the event is posted either way.
            if (null == selectedCity) {
                if (null != locationCity) {
                    if (sCityName != locationCity.cityName) {
                        CityManager.saveLocationCity(context, City(null, sCityName))
                    }
                } else {
                    CityManager.saveLocationCity(context, City(null, sCityName))
                }
            } else {
                CityManager.saveLocationCity(context, City(null, sCityName))
            }
            EventBus.getDefault().post(EventCenter<Any>(EventCenter.LOCATION_SUCCESS))
        })
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //获取一次定位结果：
        mLocationOption?.isOnceLocation = true
        //获取最近精度最高的一次定位结果：
        mLocationOption?.isOnceLocationLatest = true
//设置定位参数
        mLocationOption?.let { mLocationClient?.setLocationOption(it) }
//启动定位
        mLocationClient?.startLocation()
    }

    companion object {
        @JvmField
        var sCityName: String? = null
    }
}
