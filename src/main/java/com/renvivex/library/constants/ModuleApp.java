/*
 * Process-wide holder for the Application, channel key, debug and HTTPS flags, parsed personal
 * info, OSS upload client and WeChat API object. Its setters are instance methods that write
 * static fields, so any instance updates what every static getter returns. getAppContext and
 * getChannelKey return null until init has run.
 */
package com.renvivex.library.constants;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.renvivex.library.constants.entity.PersonalInfoEntity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ModuleApp{

    private static Application mApplication;
    private static String mChannelKey;
    private static boolean mDebug;
    private static boolean mHttps = true;
    private static PersonalInfoEntity sPersonalInfoEntity;
    private static OSS sOSS;//阿里oss上传
    public static IWXAPI api;

    public void init(Application pApplication, String pChannelKey, boolean pDebug) {
        mApplication = pApplication;
        mChannelKey = pChannelKey;
        mDebug = pDebug;
    }

    /**
     * The three-argument init leaves mHttps unchanged, so it stays true unless this form has set
     * it.
     */
    public void init(Application pApplication, String pChannelKey, boolean pDebug, boolean https) {
        mApplication = pApplication;
        mChannelKey = pChannelKey;
        mDebug = pDebug;
        mHttps = https;
    }

    //1.登录时调用，2.金额变化调用,3.登录信息变化时调用,4.认证信息变化时
    public void setPersonalInfo(String json) {
        // If parsing throws, the stack trace is printed and the previously stored entity stays in
        // place.
        try {
            this.sPersonalInfoEntity = new Gson().fromJson(json, PersonalInfoEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to a new empty entity without storing it. Until setPersonalInfo succeeds, each
     * call returns a different object, and changes made to it are lost.
     */
    public static PersonalInfoEntity getPersonalInfo() {
        return sPersonalInfoEntity == null ? new PersonalInfoEntity() : sPersonalInfoEntity;
    }

    public void setOss(OSS oss) {
        try {
            this.sOSS = oss;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWXApi(IWXAPI api) {
        try {
            this.api = api;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static OSS getOss() {
        return sOSS;
    }

    public static Application getAppContext() {
        return mApplication;
    }

    public static String getChannelKey() {
        return mChannelKey;
    }

    public static boolean isDebug() {
        return mDebug;
    }

    public static boolean isHttps() {
        return mHttps;
    }
}
