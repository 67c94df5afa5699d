/*
 * Sends a conversion report to a server endpoint. The short overload reads the device's Wi-Fi MAC
 * and IMEI, fills fixed values for channel, attribution type, ad slot and app type, and hands them
 * with the package name to the full overload. The full overload converts the amount to hundredths,
 * builds the request parameters and posts them without using the reply. Each overload catches any
 * exception and only prints its stack trace, so callers never see a failure.
 */
package com.renvivex.library.collector

import android.content.Context
import com.renvivex.library.http.BaseResponse
import com.renvivex.library.http.HttpCallBack
import com.renvivex.library.http.HttpUtils
import com.renvivex.library.http.Params
import com.renvivex.library.utils.DeviceUtils
import com.renvivex.library.utils.NetworkUtils
import java.math.BigDecimal
import java.math.RoundingMode

object OppoADTransformIntroductionUtils {
    /**
     * @param payAmount 支付金额 单位怕是元
     */
    fun uploadActiveData(context: Context, dataType: String?, payAmount: String?) {
        try {
            var mac = NetworkUtils.getConnectedWifiMacAddress(context)
            // A null or empty MAC or IMEI is replaced by a fixed string, so both parameters always
            // carry a value.
            if (mac.isNullOrEmpty()) mac = "12345abcde"
            var imei = DeviceUtils.getIMEI(context)
            if (imei.isNullOrEmpty()) imei = "1234567890abcdefg"
            // 渠道
            var channel = "1"
            var ascribeType = "0"
            // 广告位ID
            var adId = "123"
            // 应用类型
            var appType = "1"
            uploadActiveData(context,
                    mac,
                    imei,
                    context.packageName,
                    dataType,
                    channel,
                    ascribeType,
                    adId,
                    payAmount,
                    appType)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * @param payAmount 支付金额 单位怕是元
     */
    fun uploadActiveData(context: Context,
                         mac: String?,
                         imei: String?,
                         pkg: String?,
                         dataType: String?,
                         channel: String?,
                         ascribeType: String?,
                         adId: String?,
                         payAmount: String?,
                         appType: String?) {
        try {
            // The amount is multiplied by 100 and rounded half-up to a whole number. For example,
            // "12.345" gives 1234.500 and then "1235", and "0.5" gives "50". A null or empty
            // amount sends an empty string. A non-numeric amount throws NumberFormatException,
            // which the catch below absorbs, so nothing is posted.
            var money = if (payAmount.isNullOrEmpty()) "" else BigDecimal(payAmount).multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toString()
            val params = Params.Builder(context)
                    .addParams("mac", mac)
                    .addParams("imei", imei)
                    .addParams("pkg", pkg)
                    .addParams("dataType", dataType)
                    .addParams("channel", channel)
                    .addParams("ascribeType", ascribeType)
                    .addParams("adId", adId)
                    .addParams("payAmount", money)
                    .addParams("appType", appType)
                    .build()
            // Both callbacks are empty, so the server's answer and any failure code are discarded
            // and the caller gets no sign of the outcome.
            HttpUtils.post(context, Api.PUBLIC_OPPO_AD_TRANSFORM_INTRODUCTIONS, params.params, object : HttpCallBack<BaseResponse<Any>>() {
                override fun onSuccess(result: BaseResponse<Any>?) {

                }


                override fun onFailure(code: String?, message: String?) {
                }
            }, false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
