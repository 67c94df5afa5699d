/*
 * Sends the app's car, city, insurance and invitation requests, and saves a bitmap to the shared
 * picture gallery. Each request method follows the same path: a Params.Builder bound to the
 * Context collects key/value pairs, build() and getParams() turn them into a map, and
 * HttpUtils.post sends it to a URL from Api, with results going to the caller's HttpCallBack. Some
 * methods choose the URL from an argument or from ProjectUtils.isCBSCompany. No state is shared
 * between calls and no call order is required.
 */
package com.renvivex.library.common.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.renvivex.library.base.utils.ProjectUtils;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.http.HttpUtils;
import com.renvivex.library.http.Params;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Has no fields. Most methods are static, but saveImageToGallery2 and getVirtualMobile are
 * instance methods, so callers need an HttpService object for those two.
 */
public class HttpService {
    /**
     * 获取省市区信息  /app/valuation/getCommonCity
     *
     */
    public static void getCity(Context context, String method, HttpCallBack callBack) {
        // The caller's method string is the only parameter added for this request.
        Params params = new Params.Builder(context)
                .addParams("method", method)
                .build();
        // Uses the four-argument post overload, unlike getCityIdByName and getDetectionCity, which
        // pass an explicit final boolean.
        HttpUtils.
                post(context, Api.CITY_VALUATION_COMMONCITY, params.getParams(), callBack);
    }
    public static void getDistrictInfo(Context context, String cityId, HttpCallBack callBack) {
        Params params =
                new Params.Builder(context)
                .addParams("cityId", cityId)
                .build();
        // The endpoint is chosen on every call. A company context gets /app/city/getCounty on
        // BASE_URL_COMPANY, and any other context gets /app/valuation/getCounty on BASE_URL, with
        // the same cityId parameter either way.
        HttpUtils.
                post(context,
                        ProjectUtils.isCBSCompany(context)?Api.DISTRICT_INFO_COMPANY:Api.DISTRICT_INFO, params.getParams(), callBack);
    }
    /**
     * Passes isLoading straight through to the five-argument HttpUtils.post, so the caller decides
     * that flag.
     */
    public static void getCityIdByName(Context context, String cityName, String method, HttpCallBack callBack, boolean isLoading) {
        // The name is sent under the lowercase key "cityname".
        Params params = new Params.Builder(context)
                .addParams("cityname", cityName)
                .addParams("method", method)
                .build();
        HttpUtils.post(context,
                Api.CITY_GET_COMMON_CITY_BY_NAME,
                params.getParams(),
                callBack, isLoading);
    }

    /**
     * 获取支持检测城市
     *
     * @param context  context
     * @param callBack callback
     */
    public static void getDetectionCity(Context context, String skuNo, HttpCallBack callBack) {
        Params params = new Params.Builder(context)
                .addParams("skuNo", skuNo)
                .build();
        // Same company switch as getDistrictInfo, and the final argument is fixed at false, not
        // left to the caller.
        HttpUtils.post(context,
                ProjectUtils.isCBSCompany(context)?Api.INSURANCE_GET_DETECTION_CITYS_COMPANY:Api.INSURANCE_GET_DETECTION_CITYS,
                params.getParams(),
                callBack, false);
    }

    /**
     * 获取车系by VIN
     */
    public static void getSeriesByVIN(Context context, int type, String vin, String brandId, String filterType, HttpCallBack callBack) {
        // The int type goes through the addParams overload for numbers, and all four keys are
        // added in one request.
        Params params = new Params.Builder(context)
                .addParams("vin", vin)
                .addParams("brandId", brandId)
                .addParams("type", type)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.MODEL_GET_SERIES_BY_VIN, params.getParams(), callBack);
    }

    /**
     * 车系搜索  /app/brandModel/seriesSearch
     * 车型搜索  /app/brandModel/modelSearch
     *
     * @param type  类型（0.新车，1.二手车 2.租车）
     * @param modelSeries 为2时搜索车系，否则搜索车型
     */
    public static void searchModelByKey(Context context, String keyWords, int type, String luxury, String filterType, int modelSeries, HttpCallBack callBack) {
        // The same keyword is sent under both "searchkey" and "keyWords". Changing one entry
        // without the other would make the two keys disagree.
        Params params = new Params.Builder(context)
                .addParams("searchkey", keyWords)
                .addParams("keyWords", keyWords)
                .addParams("type", type)
                .addParams("luxury", luxury)
                .addParams("filterType", filterType)
                .build();
        // Only modelSeries == 2 selects the series search. Any other value, for example 0 or 1,
        // goes to the model search.
        HttpUtils.
                post(context, modelSeries == 2 ? Api.MODEL_SEARCH_SERIES : Api.MODEL_SEARCH_MODEL, params.getParams(), callBack);
    }

    //请求所有品牌
    /**
     * 获取所有品牌  /app/brandModel/getBrands
     *
     * @param type      类型（0.新车，1.二手车 2.租车）
     */
    public static void getBrands(Context context, int type, String skuNo, String filterType, HttpCallBack callBack) {
        // Sends only type, skuNo and filterType. getLuxuryBrands sends the same three keys to the
        // luxury endpoint.
        Params params = new Params.Builder(context)
                .addParams("type", type)
                .addParams("skuNo", skuNo)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.MODEL_GET_ALL_BRANDS, params.getParams(), callBack);
    }

    //请求车系
    /**
     * 获取所有车系  /app/brandModel/getSeries
     *
     * @param brandId   品牌id
     * @param type      类型（0.新车，1.二手车 2.租车）
     */
    public static void getSeries(Context context, String brandId, int type, String skuNo, String filterType, HttpCallBack callBack) {
        // The brand id is sent as "supportbrandid", and "isUseFilter" is always "1".
        // getLuxurySeries builds the same map.
        Params params = new Params.Builder(context)
                .addParams("supportbrandid", brandId)
                .addParams("isUseFilter", "1")
                .addParams("type", type)
                .addParams("skuNo", skuNo)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.MODEL_GET_ALL_SERIES, params.getParams(), callBack);
    }


    //请求车型
    /**
     * 获取车型  /app/brandModel/getModels
     *
     * @param seriesId  车系id
     * @param fromPagename 为"valuation"时获取可估值车型
     * @param showPrice   是否显示指导价。1-显示， 0-不显示
     * @param type      类型（0.新车，1.二手车 2.租车）
     */
    public static void getModels(Context context, int type, String seriesId, String fromPagename, String skuNo, boolean showPrice, String filterType, HttpCallBack callBack) {
        // The builder is kept unbuilt so that the non-valuation branch can still add showPrice
        // before building.
        Params.Builder tempBuild =  new Params.Builder(context)
                .addParams("supportseriesid", seriesId)
                .addParams("skuNo", skuNo)
                .addParams("type", type)
                .addParams("filterType", filterType);
        // TextUtils.isEmpty covers null and "", so equals is never called on null. The match is
        // exact and case-sensitive: "Valuation" takes the else branch.
        if (!TextUtils.isEmpty(fromPagename) && fromPagename.equals("valuation")) {
            // The valuation-able endpoint gets no showPrice key.
            Params params = tempBuild
                    .build();
            HttpUtils.
                    post(context, Api.MODEL_GET_ALL_MODELS_VALUATION_ABLE, params.getParams(), callBack);
        } else {
            // The boolean becomes the string "1" for true or "0" for false.
            Params params = tempBuild
                    .addParams("showPrice", showPrice ? "1" : "0") //显示指导价
                    .build();
            HttpUtils.
                    post(context, Api.MODEL_GET_ALL_MODELS, params.getParams(), callBack);
        }
    }

    //请求所有豪车品牌
    /**
     * 获取所有豪车品牌
     */
    public static void getLuxuryBrands(Context context, int type, String skuNo, String filterType, HttpCallBack callBack) {
        Params params = new Params.Builder(context)
                .addParams("skuNo", skuNo)
                .addParams("type", type)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.LUXURY_MODEL_GET_ALL_BRANDS, params.getParams(), callBack);
    }

    /**
     * 获取豪车车系
     */
    public static void getLuxurySeries(Context context, String brandId, int type, String skuNo, String filterType, HttpCallBack callBack) {
        Params params = new Params.Builder(context)
                .addParams("supportbrandid", brandId)
                .addParams("isUseFilter", "1")
                .addParams("type", type)
                .addParams("skuNo", skuNo)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.LUXURY_MODEL_GET_ALL_SERIES, params.getParams(), callBack);
    }

    /**
     * 获取豪车车型
     *
     * @param showPrice 未发送
     */
    public static void getLuxuryModels(Context context, int type, String seriesId, String showPrice, String skuNo, String filterType, HttpCallBack callBack) {
        // Sends the same keys as getModels' valuation branch, but to the luxury-models endpoint.
        Params params = new Params.Builder(context)
                .addParams("supportseriesid", seriesId)
                .addParams("skuNo", skuNo)
                .addParams("type", type)
                .addParams("filterType", filterType)
                .build();
        HttpUtils.
                post(context, Api.LUXURY_MODEL_GET_ALL_MODELS, params.getParams(), callBack);
    }

    /**
     * 验证车辆有效期
     *
     * @param licenceIssued 初登日期
     * @param carType       车辆类型    0-车龄3年内、1-车龄3年以上、
     * @param isUploaded    是否已经上传行驶证照
     */
    public static void validateDate(Context context, String licenceIssued, String regTime, String carType, Boolean isUploaded, HttpCallBack callBack) {
        // The Boolean isUploaded is sent under the key "uploadAfterDrivingPhoto", next to both
        // licenceIssued and regTime.
        Params params = new Params.Builder(context)
                .addParams("licenceIssued", licenceIssued)
                .addParams("regTime", regTime)
                .addParams("carType", carType)
                .addParams("uploadAfterDrivingPhoto", isUploaded)
                .build();
        HttpUtils.
                post(context, Api.URL_WARRANTY_VALIDATE_DATE, params.getParams(), callBack);
    }

    /**
     * 获取车源列表
     */
    public static void getBuyCarSourceList(Context context,
                                           int pageIndex,
                                           int pageSize,
                                           String cityId,
                                           String keyword,
                                           String carColor,
                                           String rundistance,   //公里数
                                           String displacement,   //排量
                                           String biansuq,   //变速箱
                                           String carAge,  //车龄
                                           String price,   //价格区间
                                           String carSeries,
                                           String type,
                                           String storeId,
                                           String carBrand,
                                           Integer sort,
                                           HttpCallBack callBack) {
        // Several keys differ from the Java names: carBrand goes as "brand", carSeries as "chexi",
        // carAge as "cheling", and pageIndex as "page". HttpUtils.CACHE_ENABLE is also put into
        // the map as true, so HttpUtils receives that flag inside the parameters.
        Params params = new Params.Builder(context)
                .addParams("brand", carBrand)   //车品牌 品牌ID
                .addParams("chexi", carSeries)  //车型系 系列ID
                .addParams("price", price)   //价格区间
                .addParams("cheling", carAge)  //车龄
                .addParams("biansuq", biansuq)    //变速箱
                .addParams("displacement", displacement)  //排量
                .addParams("rundistance", rundistance)  //公里数
                .addParams("carColor", carColor)  //颜色
                .addParams("keyword", keyword)   //关键字
                .addParams("cityId", cityId)  //城市id
                .addParams("type", type)
                .addParams("storeId", storeId)  //门店id
                .addParams("page", pageIndex)
                .addParams("pageSize", pageSize)
                .addParams("sort", sort)
                .addParams(HttpUtils.CACHE_ENABLE, true)
                .build();
        // The final argument is fixed at false, like getDetectionCity.
        HttpUtils.
                post(context, Api.BUY_CAR_CAR_SOURCE_LIST, params.getParams(), callBack, false);
    }


    /**
     * 买车车源 是否已经售罄
     *
     * @param carId                  车源id
     */
    public static void isCarSoldOut(Context context, String carId, HttpCallBack callBack) {
        // The car id is sent under the plain key "id".
        Params params = new Params.Builder(context)
                .addParams("id", carId)
                .build();
        HttpUtils.
                post(context, Api.BUY_CAR_IS_SOLD_OUT, params.getParams(), callBack);
    }


    /**
     * 获取邀请保单功能开关状态
     */
    public static void getIsOpenInvitation(Context context, String userId, HttpCallBack callBack) {
        Params params = new Params.Builder(context)
                .addParams("userId", userId)
                .build();

        HttpUtils.
                post(context, Api.INVITE_ORDER_GET_PERMISSION, params.getParams(), callBack);

    }

    /**
     * 获取邀请记录列表
     */
    public static void getInviteRecordList(Context context,
                                           String userId,
                                           String type,
                                           String time,
                                           String status,
                                           int pageIndex, int pageSize,
                                           HttpCallBack callBack) {
        // Paging here uses the keys "pageIndex" and "pageSize", whereas getBuyCarSourceList sends
        // "page".
        Params params = new Params.Builder(context)
                .addParams("userId", userId)
                .addParams("type", type)
                .addParams("time", time)
                .addParams("status", status)
                .addParams("pageIndex", pageIndex)
                .addParams("pageSize", pageSize)
                .build();
        HttpUtils.
                post(context, Api.INVITE_ORDER_GET_RECORD_LIST, params.getParams(), callBack);
    }

    /**
     * 保存到相册
     */
    public void saveImageToGallery2(Context context, Bitmap bmp, String shareImageName) {
        // The time is in milliseconds. It is the source of every date column below.
        long dateModified = System.currentTimeMillis();
        // 86,400,000 ms is 24 h, so the pending row expires one day after it is created.
        long dateExpires = dateModified + 86400000;
        ContentValues values = new ContentValues();
        // Stores the image under Pictures/dh, using the MediaStore RELATIVE_PATH column that
        // Android 10 (API 29) added.
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "dh");
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, shareImageName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, so milliseconds are divided by 1000 using integer
        // division. For example, 5,500 ms becomes 5 s.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateModified / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateModified / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, dateExpires / 1000);
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            // try-with-resources closes the stream before the row is published, so other apps
            // never see a partly written file.
            try (OutputStream stream = resolver.openOutputStream(uri)) {

                // Bitmap.compress reports failure by returning false. Turning that into an
                // IOException sends it to the same cleanup path as stream errors. PNG is lossless,
                // so the quality value 100 has no effect on it.
                if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Failed to compress");
                }
            }
            // Clearing the values first makes the update touch only IS_PENDING and DATE_EXPIRES,
            // leaving the earlier columns as they are.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            // Setting DATE_EXPIRES to null removes the one-day expiry, so the finished image stays
            // in the gallery.
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(uri, values, null, null);
        } catch (IOException e) {
            // Removes the pending row so that no empty entry is left behind. The method returns
            // void and only logs, so the caller is not told the save failed.
            resolver.delete(uri, null, null);
            Log.d("Exception", e.toString());

        }
    }

    /**
     * 获取虚拟号码
     */
    public void getVirtualMobile(Context context, String mobile, HttpCallBack callBack) {
        // Always posts to the company host; there is no isCBSCompany switch here.
        Params params = new Params.Builder(context)
                .addParams("mobile", mobile)
                .build();
        HttpUtils.
                post(context, Api.GET_VIRTUAL_MOBILE_NUMBER, params.getParams(), callBack);
    }

    /**
     * 获取VIP代办上车地址
     */
    public static void getVipAddress(Context context, String skuNo, HttpCallBack callBack) {
        // Sends only skuNo and always uses the BASE_URL endpoint.
        Params params = new Params.Builder(context)
                .addParams("skuNo", skuNo)
                .build();
        HttpUtils.
                post(context, Api.GET_INSURANCE_VIP_ADDRESS, params.getParams(), callBack);
    }
}
