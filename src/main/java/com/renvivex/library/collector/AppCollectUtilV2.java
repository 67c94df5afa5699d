/*
 * Records a session of page opens and clicks by listening to activity lifecycle callbacks, and
 * posts it as JSON over HTTP when the last started activity stops. init registers the singleton
 * with the Application. onActivityCreated and collectAction feed collect, which under LOCK lazily
 * builds one CollectorBeanV2 and appends ActionBeans to a shared list. onActivityStopped counts
 * refCount down to zero and hands the serialized session to send, which posts it asynchronously. A
 * failed post stores the JSON for resending when a SplashActivity is created, and a successful
 * post of the live session resets it.
 */
package com.renvivex.library.collector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.renvivex.library.collector.bean.CollectorBeanV2;
import com.renvivex.library.collector.bean.SendDataBean;
import com.renvivex.library.collector.util.SpTool;
import com.renvivex.library.utils.AESUtil;
import com.renvivex.library.utils.AppUtils;
import com.renvivex.library.utils.DeviceIdUtils;
import com.renvivex.library.utils.DeviceUtils;
import com.renvivex.library.utils.NetworkUtils;
import com.renvivex.library.utils.SpUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Obtain it through getInstance and call init first. A collectAction call before init records
 * nothing, because mContext is still null and the resulting exceptions are caught in collect.
 */
public class AppCollectUtilV2 implements Application.ActivityLifecycleCallbacks {

    private Context mContext;
    private String mAppId;
    /**
     * Selects the test endpoint and turns on logging; init overwrites it.
     */
    private boolean DEBUG = true;
    private static final String TAG = "AppCollectUtil";

    private CollectorBeanV2 mCollectorBeanV2;
    private List<CollectorBeanV2.ActionBean> mActionBeanList;
    private CollectorBeanV2.ActionBean mCurrentActionBean;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private String mCurrentClassName;
    private String mLastClassName;
    public static final String COLL_USER_ID = "page_user_id";
    private String mUserId; // 用户id
    public static final String COLL_PARAMS = "page_params";
    private String mParams; // 采集参数
    private String mPageActivityName; // 当前activity名称
    /**
     * Set only around the synchronous part of send when resending stored JSON. send then snapshots
     * a null sentBean, so that response never resets the live session.
     */
    private boolean mSendingStoredData; // 正在重发之前存储的json

    /**
     * Taken by collect, by send and by the send response handler.
     */
    private final String LOCK = "lock";// 锁对象
    /**
     * Event codes passed to collect. RESUME and PAUSE are accepted but record nothing.
     */
    private static final int CREATED = 0;
    private static final int RESUME = 1;
    private static final int PAUSE = 2;
    private static final int EVENT = 3;

    /**
     * Number of started but not yet stopped activities. It reaching zero in onActivityStopped is
     * taken as the app going to the background.
     */
    private int refCount = 0;

    /**
     * Holds the single instance, created when getInstance first touches the enum.
     */
    private enum MyEnumSingleton {
        INSTANCE;
        private AppCollectUtilV2 appCollectUtil = new AppCollectUtilV2();
        public AppCollectUtilV2 getResource() {
            return appCollectUtil;
        }
    }

    public static AppCollectUtilV2 getInstance(){
        return MyEnumSingleton.INSTANCE.getResource();
    }

    /**
     * Province and city are persisted through SpTool, and every new session reads them back from
     * there.
     */
    public void init(Application application, String province, String city, String appId, boolean debug){
        mContext = application;
        mAppId = appId;
        DEBUG = debug;
        SpTool.saveProvince(mContext, province);
        SpTool.saveCity(mContext, city);
        initCollector(application);
    }

    /**
     * 采集某个时刻点的行为，前提是注册当前页面的activity
     * @param clsName 当前页面activity名称
     * @param params 当前页面共享参数
     */
    public void collectAction(String clsName, String params){
        // Recorded as a click: the entry carries params but no page name or source name.
        collect(EVENT, clsName, params);
    }

    /**
     * 采集参数
     * @param bundle
     */
    public void collectParams(Bundle bundle){
        if (bundle != null){
            if (bundle.containsKey(COLL_USER_ID)){
                mUserId = bundle.getString(COLL_USER_ID);
            }
            if (bundle.containsKey(COLL_PARAMS)){
                mParams = bundle.getString(COLL_PARAMS);
            }
        }
    }

    /**
     * 初始化
     * @param application
     */
    private void initCollector(Application application){
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 初始化实体beanV2
     * @return CollectorBeanV2
     */
    private CollectorBeanV2 initCollectorBean(){
        // Each call stamps a fresh start time and a random optId, so each session gets its own
        // operation id. Any exception yields null.
        try {
            CollectorBeanV2 collectorBeanV2 = new CollectorBeanV2();
            collectorBeanV2.setsTime(System.currentTimeMillis()); // 毫秒
            collectorBeanV2.setAppId(mAppId);
            collectorBeanV2.setAppVersion(getVersionName((Application) mContext));
            collectorBeanV2.setCityName(SpTool.getCity(mContext)); // 城市名称
            collectorBeanV2.setProvince(SpTool.getProvince(mContext)); // 省份名称
            collectorBeanV2.setDeviceId(DeviceIdUtils.getDeviceId(mContext)); // 设备id
            collectorBeanV2.setOptId(UUID.randomUUID().toString());
            return collectorBeanV2;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化list
     */
    private void initActionBeanList(){
        if (mActionBeanList == null){
            mActionBeanList = new ArrayList<>();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * 获取ActionBean对象
     * @param className 当前页面名称
     * @param isClick 是否点击事件
     * @return ActionsBean
     */
    private CollectorBeanV2.ActionBean getActionBean(String className, boolean isClick){
        try {
            // For one specific package the lookup key gets a COM_ prefix. For example,
            // MainActivity is looked up as COM_MainActivity.
            if ("cbs.enterprise.com".equals(mContext.getPackageName())){
                className = "COM_" + className;
            }
            // On a match, the action id becomes the enum's action id and the page name its page
            // name. Otherwise the raw class name is the action id and the page name stays null.
            AppClassEnumV2 appClassEnum = AppClassEnumV2.getAppClassEnum(className);
            String pageName = null;
            if (appClassEnum != null){
                className = appClassEnum.getActionId();
                pageName = appClassEnum.getPageName();
            }
            CollectorBeanV2.ActionBean beanV2 = new CollectorBeanV2.ActionBean();
            beanV2.setAction_time(System.currentTimeMillis());
            beanV2.setAction_id(className);
            // 如果是点击事件不用设置该字段，只用addAction_id对应类名
            if (!isClick){
                beanV2.setPage_name(pageName);
            }
            // The source is the last resumed activity other than ScreenADActivity. It is set only
            // for page actions, so the first page of a process has none.
            if (mLastClassName != null){
                if (!isClick){
                    beanV2.setSource_name(mLastClassName);
                }
            }
            return beanV2;
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建页面时采集
     * @param clsName
     */
    private void collectorCreated(String clsName){
        if (mCollectorBeanV2 == null)
            mCollectorBeanV2 = initCollectorBean(); // 初始化CollectorBeanV2
        if (mActionBeanList == null)
            initActionBeanList(); // 初始化ActionsBeanList
        // The list instance is shared with the session, so each add is visible in the session
        // immediately.
        mCurrentActionBean = getActionBean(clsName, false);
        if (mCurrentActionBean != null){
            mActionBeanList.add(mCurrentActionBean);
            mCollectorBeanV2.setActions(mActionBeanList);
        }
    }

    /**
     * 点击时采集
     * @param clsName
     * @param params
     */
    private void collectorClick(String clsName, String params){
        if (mCollectorBeanV2 == null)
            mCollectorBeanV2 = initCollectorBean(); // 初始化CollectorBeanV2
        if (mActionBeanList == null)
            initActionBeanList(); // 初始化ActionsBeanList
        // Becomes the latest action, so a later onActivityResumed may overwrite this click's param
        // with mParams.
        mCurrentActionBean = getActionBean(clsName, true);
        if (mCurrentActionBean != null){
            mCurrentActionBean.setParam(params);
            mActionBeanList.add(mCurrentActionBean);
        }
        mCollectorBeanV2.setActions(mActionBeanList);
    }

    /**
     * 采集的过程
     * @param event
     */
    private void collect(int event, String clsName, String params){
        try {
            // All changes to the session and list go through this lock, so they cannot interleave
            // with the snapshot in send or the reset in its response handler. Exceptions are
            // swallowed so lifecycle callbacks never throw.
            synchronized (LOCK){
                switch (event){
                    case CREATED:
                        collectorCreated(clsName);
                        break;
                    case RESUME:

                        break;
                    case PAUSE:

                        break;
                    case EVENT:
                        collectorClick(clsName, params);
                        break;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 应用退居后台
     */
    private void setAppGoBackGround(){
        // Nothing is sent until a page or click has created the session. Wrapping it in
        // SendDataBean puts the session under a data key in the JSON.
        if (mCollectorBeanV2 == null) return;
        SendDataBean sendDataBean = new SendDataBean();
        sendDataBean.setData(mCollectorBeanV2);
        Gson gson = new Gson();
        String json = gson.toJson(sendDataBean, SendDataBean.class);
        if (DEBUG) Log.d(TAG, "setAppGoBackGround: " + json);
        send(json);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the simple class name is used, so same-named activities in different packages are
        // recorded alike.
        mCurrentClassName = activity.getClass().getSimpleName();
        collect(CREATED, mCurrentClassName, null);
        // Stored JSON is resent only when an activity with this exact simple name is created.
        if ("SplashActivity".equals(mCurrentClassName)){
            String collectorData = SpTool.getCollectorDataV2(mContext);
            // 存在之前未发送成功的json，重新发送
            if (!TextUtils.isEmpty(collectorData)){
                // Resetting the flag right after send returns is enough, because send reads it in
                // its synchronized snapshot before enqueueing, not in the async callback.
                mSendingStoredData = true;
                send(collectorData);
                mSendingStoredData = false;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The next activity's onStart runs before the previous one's onStop, so switching pages
        // keeps the count above zero. Example: A starts (1), B starts (2), A stops (1), B stops
        // (0), which triggers a send.
        refCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 参数获取处理
        if (!TextUtils.isEmpty(mUserId)){
            if (mCollectorBeanV2 != null){
                mCollectorBeanV2.setUserId(mUserId);
            }
        }
        if (!TextUtils.isEmpty(mParams)){
            if (mCurrentActionBean != null){
                mCurrentActionBean.setParam(mParams);
            }
        }

        String sName = activity.getClass().getSimpleName();
        // ScreenADActivity never becomes a source, so a page opened from it shows the page before
        // it.
        if (!"ScreenADActivity".equals(sName))
            mLastClassName = sName;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    // onStop在finish之后也会回调
    @Override
    public void onActivityStopped(Activity activity) {
        refCount--;
        if (refCount == 0){
            setAppGoBackGround();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * 获取版本名称
     * @param app
     * @return
     */
    private String getVersionName(Application app){
        // Returns null if the package lookup fails.
        PackageManager pm = app.getPackageManager();
        String versionName = null;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 发送json到服务器
     * @param json
     */
    private void send(final String json){
        // Snapshots the session object and the current action count under LOCK. The response
        // handler uses them to tell which actions were added while the request was in flight.
        if (TextUtils.isEmpty(json)) return;
        final CollectorBeanV2 sentBean;
        final int sentCount;
        synchronized (LOCK){
            sentBean = mSendingStoredData ? null : mCollectorBeanV2;
            sentCount = mActionBeanList == null ? 0 : mActionBeanList.size();
        }
        try {
            String url = Api.PUBLIC_PORTRAIT_SEND_RELEASE;
            if (DEBUG) {
                url = Api.PUBLIC_PORTRAIT_SEND_TEST;
                Log.d("collector", json);
            }
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000, TimeUnit.MILLISECONDS)
                    .readTimeout(5000, TimeUnit.MILLISECONDS)
                    .build();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            String deviceId = DeviceIdUtils.getDeviceId(mContext);
            // The device id needs at least 16 characters. A shorter or empty id falls back to a
            // fixed 20-character value, whose first 16 characters become the AES key and the
            // header prefix.
            if (TextUtils.isEmpty(deviceId) || deviceId.length() < 16){
                deviceId = "01234567890123456789";
            }
            String token = "0123456789012345";
            try {
                token = deviceId.substring(0, 16);
            } catch (Exception e){
            }
            // The header value is the 16-character key followed by the current millisecond time
            // encrypted with that key.
            String timeMillis = String.valueOf(System.currentTimeMillis());
            String encryTime = AESUtil.aesEncryptString(timeMillis, token);

            // The session JSON goes in input. The other fields are read fresh on each send, with
            // longitude and latitude defaulting to 0 and city and province to empty.
            FormBody formBody = new FormBody.Builder()
                    .add("input", json)
                    .add("source", "android")
                    .add("phone", SpUtils.getPhone(mContext))
                    .add("appName", AppUtils.getAppName(mContext))
                    .add("appSource", "android")
                    .add("appImei", DeviceIdUtils.getDeviceId(mContext))
                    .add("appVersionCode", AppUtils.getVersionCode(mContext).toString())
                    .add("appVersionName", AppUtils.getVersionName(mContext))
                    .add("appPhoneModel", DeviceUtils.getSystemModel())
                    .add("appSystemVersion", DeviceUtils.getSystemVersion())
                    .add("appLongitude", SpUtils.get(mContext, "app_data", "locationLongitude","0").toString())
                    .add("appLatitude", SpUtils.get(mContext, "app_data", "locationLatitude","0").toString())
                    .add("appNetState", NetworkUtils.getAPNType(mContext))
                    .add("appCityName", SpUtils.get(mContext, "locateCity", "").toString())
                    .add("appProvinceName", SpUtils.get(mContext, "locateProvince", "").toString())
                    .build();
            final Request request = new Request.Builder()
                    .addHeader("TOKEN", token + encryTime)
                    .url(url)
                    .post(formBody)
                    .build();
            final Call call = mOkHttpClient.newCall(request);
            // Runs asynchronously, so send returns before any response arrives.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure keeps the live session untouched and stores only the JSON
                    // text.
                    Log.i("collector", "send failure");
                    // 发送失败存储json
                    SpTool.saveCollectorDataV2(mContext, json);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Runs on OkHttp's callback thread. On a successful status it clears the stored
                    // retry data and, for a session payload, starts a new session that keeps only
                    // the actions recorded after the send.
                    Log.d("collector", response.body().string());
                    // Any status outside the 2xx range stores the payload, the same as a network
                    // failure.
                    if (!response.isSuccessful()){
                        // 发送失败存储json
                        SpTool.saveCollectorDataV2(mContext, json);
                        return;
                    }
                    // 发送完成，清空数据
                    SpTool.clearCollectorData(mContext);
                    synchronized (LOCK){
                        // Identity check: if a newer session already replaced the sent one,
                        // nothing is reset. Example: sentCount is 3 and the list now has 5, so the
                        // 2 later actions move into a new session with a new start time and optId.
                        if (sentBean != null && sentBean == mCollectorBeanV2){
                            List<CollectorBeanV2.ActionBean> pending = new ArrayList<>();
                            if (mActionBeanList != null && mActionBeanList.size() > sentCount){
                                pending.addAll(mActionBeanList.subList(sentCount, mActionBeanList.size()));
                            }
                            mCollectorBeanV2 = null;
                            mActionBeanList = null;
                            if (pending.isEmpty()){
                                // With no later actions all state is cleared, so later params are
                                // not applied to an action already sent, and the next action
                                // creates a session lazily.
                                mCurrentActionBean = null;
                            } else {
                                mCollectorBeanV2 = initCollectorBean();
                                mActionBeanList = pending;
                                if (mCollectorBeanV2 != null) mCollectorBeanV2.setActions(mActionBeanList);
                            }
                        }
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
