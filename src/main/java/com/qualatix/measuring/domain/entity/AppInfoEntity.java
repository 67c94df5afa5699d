/*
 * Collects a one-time snapshot of app, request-header and device facts and renders it as a text
 * listing. The private constructor, reached only through newInstance, reads every value once into
 * final fields, drawing on app utilities, the HTTP helpers, shared preferences, Build, the display
 * metrics and the ActivityManager. Later changes, such as a new token, a rotation or freed memory,
 * need a new instance. getFormatText turns the snapshot into one field per line through a Gson
 * round trip, and the getters expose single values.
 */
package com.qualatix.measuring.domain.entity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import cn.hutool.core.util.StrUtil;

import com.base.library.BaseApplication;
import com.base.library.utils.app.DataCleanManager;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.http.library.utils.HttpInterceptor;
import com.http.library.utils.RxRetrofit;
import com.qualatix.measuring.utils.ContextUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class AppInfoEntity {
    /**
     * All fields are final and set once in the constructor. getFormatText reads them all through
     * Gson, so any non-static, non-transient field added here also shows up in its listing.
     */
    private final String appName,appVersionName,appPackageName,appPackageType,appApiHost;
    private final String headerUser,headerAccessToken;
    private final String headerUserAgent,headerDevices,headerOs,headerFrom,headerContentType;
    
    private final int appVersionCode,deviceWidth,deviceHeight,deviceSDK;
    private final String deviceManufacturer,deviceProduct,deviceBrand,deviceModel,deviceBoard,deviceDevice,deviceFingerprint,deviceHardware,deviceHost,deviceDisplay,deviceId,deviceUser;
    private final String deviceRamTotal,deviceRamAvailable,deviceAndroid,deviceLanguage;


    /**
     * Each call builds a fresh snapshot. Values are read at that moment and never refreshed
     * afterwards.
     */
    public static AppInfoEntity newInstance() {
        return new AppInfoEntity();
    }


    private  AppInfoEntity(){
        appName=AppUtils.getAppName();
        appVersionCode=AppUtils.getAppVersionCode();
        appVersionName=AppUtils.getAppVersionName();
        appPackageName=AppUtils.getAppPackageName();
        // These are fixed values rather than queried ones, so they appear unchanged in every
        // snapshot.
        appPackageType="release";
        appApiHost=RxRetrofit.getApiHost();

        headerUserAgent=HttpInterceptor.getUserAgent();
        headerDevices="0";
        headerFrom="android";
        headerContentType="application/json;charset=UTF-8";
        // The user name and token come from stored preferences under the keys loginName and
        // UserToken, using the application context from BaseApplication. The display and memory
        // reads below use ContextUtils instead.
        headerUser=Sharedpreferences_Utils.getInstance(BaseApplication.getMContext()).getString("loginName");
        headerAccessToken=Sharedpreferences_Utils.getInstance(BaseApplication.getMContext()).getString("UserToken");
        // headerOs and deviceAndroid both take Build.VERSION.RELEASE, so the two always hold the
        // same text.
        headerOs= Build.VERSION.RELEASE;

        // Pixel sizes are taken from the display metrics current at construction, so a later
        // rotation or configuration change is not reflected.
        deviceWidth=ContextUtils.getContext().getResources().getDisplayMetrics().widthPixels;
        deviceHeight=ContextUtils.getContext().getResources().getDisplayMetrics().heightPixels;

        deviceManufacturer= Build.MANUFACTURER;
        deviceProduct= Build.PRODUCT;
        deviceBrand= Build.BRAND;
        deviceModel= Build.MODEL;
        deviceBoard= Build.BOARD;
        deviceDevice= Build.DEVICE;
        deviceFingerprint= Build.FINGERPRINT;
        deviceHardware= Build.HARDWARE;
        deviceHost= Build.HOST;
        deviceDisplay= Build.DISPLAY;
        deviceId= Build.ID;
        deviceUser= Build.USER;
        deviceSDK= Build.VERSION.SDK_INT;
        deviceAndroid= Build.VERSION.RELEASE;
        deviceLanguage= Locale.getDefault().getLanguage();

        // getMemoryInfo fills the MemoryInfo object in place. totalMem and availMem are byte
        // counts, which DataCleanManager.getFormatSize turns into display text.
        ActivityManager mActivityManager = (ActivityManager) ContextUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        deviceRamTotal= DataCleanManager.getFormatSize(mi.totalMem);
        deviceRamAvailable= DataCleanManager.getFormatSize(mi.availMem);

    }

    /**
     * Returns one line per field, each written as the name, a tab-colon-tab separator and the
     * value, with no trailing newline.
     */
    public String getFormatText(){
        // The Gson round trip turns this object into a LinkedHashMap keyed by field name, keeping
        // the order in which Gson wrote the fields. Int fields such as deviceWidth come back as
        // their decimal text.
        LinkedHashMap<String,String> dataAll= GsonUtils.fromJson(GsonUtils.toJson(this),new TypeToken<LinkedHashMap<String,String>>(){}.getType());
        StringBuilder stringBuilder=new StringBuilder();
        for(Map.Entry<String,String> entry:dataAll.entrySet()){
            stringBuilder.append(entry.getKey()).append("\t\t:\t\t").append(entry.getValue()).append("\n");
        }
        // Only the final newline is dropped. For example, entries a=1 and b=2 give
        // "a\t\t:\t\t1\nb\t\t:\t\t2".
        if(stringBuilder.length()>0){
            return stringBuilder.substring(0,stringBuilder.length()-1);
        }
        // This is reached only when the map has no entries. StrUtil.emptyIfNull(null) yields the
        // empty string, so callers get "" rather than null.
        return StrUtil.emptyIfNull(null);
    }



    public String getAppName() {
        return appName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppPackageType() {
        return appPackageType;
    }

    public String getAppApiHost() {
        return appApiHost;
    }

    public String getHeaderUserAgent() {
        return headerUserAgent;
    }

    public String getHeaderDevices() {
        return headerDevices;
    }

    public String getHeaderFrom() {
        return headerFrom;
    }

    public String getHeaderContentType() {
        return headerContentType;
    }

    public String getHeaderUser() {
        return headerUser;
    }

    public String getHeaderAccessToken() {
        return headerAccessToken;
    }

    public String getHeaderOs() {
        return headerOs;
    }

    public int getDeviceWidth() {
        return deviceWidth;
    }

    public int getDeviceHeight() {
        return deviceHeight;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceProduct() {
        return deviceProduct;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceBoard() {
        return deviceBoard;
    }

    public String getDeviceDevice() {
        return deviceDevice;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public String getDeviceHardware() {
        return deviceHardware;
    }

    public String getDeviceHost() {
        return deviceHost;
    }

    public String getDeviceDisplay() {
        return deviceDisplay;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public int getDeviceSDK() {
        return deviceSDK;
    }

    public String getDeviceAndroid() {
        return deviceAndroid;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public String getDeviceRamTotal() {
        return deviceRamTotal;
    }

    public String getDeviceRamAvailable() {
        return deviceRamAvailable;
    }

}
