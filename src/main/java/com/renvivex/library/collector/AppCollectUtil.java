/*
 * Records which pages a user opens, when each opens and closes, and which tagged views are tapped.
 * The running record is kept in SpTool storage and uploaded as JSON each time an activity is
 * created with the main intent action. Activity creation and the host's resume, pause and event
 * calls become Messages, which a background HandlerThread handles one at a time through collect,
 * under a lock. Each record is a CollectorBean: each resume adds a page entry, and pause attaches
 * the taps gathered since then to the last entry. An init overload must run first, because it
 * registers the lifecycle callbacks and creates the handler.
 */
package com.renvivex.library.collector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvivex.library.collector.bean.CollectorBean;
import com.renvivex.library.collector.bean.EventBean;
import com.renvivex.library.collector.util.DateUtils;
import com.renvivex.library.collector.util.SpTool;
import com.renvivex.library.utils.AESUtil;
import com.renvivex.library.utils.AppUtils;
import com.renvivex.library.utils.DeviceIdUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The single instance registers itself as the application's lifecycle callback; only the created
 * and resumed callbacks do any work.
 */
public class AppCollectUtil implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppCollectUtil";
    /**
     * Stays false unless an init overload with a debug flag sets it, so uploads go to the release
     * endpoint and payloads are not logged.
     */
    private boolean DEBUG = false;
    private static final String COLL_PAGE_NAME = "page_name";//页面类名
    private static final String COLL_PAGE_EVENT = "page_event";//页面事件
    private static final String COLL_PAGE_ACTION = "page_action";//页面Action
    public static final String COLL_USER_ID = "page_user_id";//用户Id
    public static final String COLL_PARAMS = "page_params";//页面参数
    public static final String COLL_TITLE = "page_title";//页面title

    private Context mContext;

    /**
     * Message what codes, also passed as the type argument of collect.
     */
    private static final int CREATED = 0;
    private static final int RESUME = 1;
    private static final int PAUSE = 2;
    private static final int EVENT = 3;

    /**
     * Simple class name of the activity that last reached onActivityResumed; resume copies it into
     * the bundle it queues.
     */
    private String mPageActivityName;
    /**
     * Clickable views under the current touch point, filled by findViewAtPosition. A fresh stack
     * replaces it on every down and up event.
     */
    private Stack<View> mViewStack;
    /**
     * Views that ignoreView skips when choosing the tapped view; they are matched by identity.
     */
    private ArrayList<View> mAvoidListView;
    private HandlerThread mHandlerThread;
    private Handler mHandler;

    /**
     * Top of the stack at the last down event, or null when that down hit no clickable view. Only
     * the ListView branch of event reads it.
     */
    private View firstDown;

    /**
     * Held by collect so that each read-modify-write of the stored record finishes before the next
     * one starts.
     */
    private final String LOCK = "lock";

    /**
     * The enum holder creates the instance lazily, and JVM class initialisation makes that
     * creation thread-safe.
     */
    private enum MyEnumSingleton {
        INSTANCE;

        private AppCollectUtil appCollectUtil;

        private MyEnumSingleton() {
            appCollectUtil = new AppCollectUtil();
        }

        public AppCollectUtil getResource() {
            return appCollectUtil;
        }
    }

    public static AppCollectUtil getInstance() {
        return MyEnumSingleton.INSTANCE.getResource();
    }


    /**
     * @param application
     * @param type      产品类型
     * @param state
     */
    public void init(Application application, String type, String state) {
        // Type and state are stored before initCollector so that every record built afterwards
        // reads them back.
        mContext = application;
        SpTool.saveType(mContext, type);
        SpTool.saveState(mContext, state);
        initCollector(application);
    }

    /**
     * @param application
     * @param type      产品类型
     * @param state
     * @param debug     是否调试
     */
    public void init(Application application, String type, String state, boolean debug) {
        mContext = application;
        DEBUG = debug;
        SpTool.saveType(mContext, type);
        SpTool.saveState(mContext, state);
        initCollector(application);
    }

    /**
     * @param application
     * @param type
     * @param state
     * @param debug
     * @param province
     * @param city
     */
    public void init(Application application, String type, String state, boolean debug, String province, String city) {
        // Province and city are stored so that initCollectorBean copies them into each new record.
        mContext = application;
        DEBUG = debug;
        SpTool.saveType(mContext, type);
        SpTool.saveState(mContext, state);
        SpTool.saveProvince(mContext, province);
        SpTool.saveCity(mContext, city);
        initCollector(application);
    }

    /**
     * Creates the view stack and avoid list, registers for lifecycle callbacks and starts the
     * handler thread. resume and pause depend on this having run: until then mHandler is null, and
     * those calls end in their catch blocks.
     */
    private void initCollector(Application application) {
        mViewStack = new Stack<>();
        mAvoidListView = new ArrayList<>();
        application.registerActivityLifecycleCallbacks(this);

        mHandlerThread = new HandlerThread("handlerThread");
        mHandlerThread.start();

        // Bound to the background looper, so messages run off the main thread, one at a time, in
        // the order they were sent.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CREATED:
                        collect(CREATED, msg.getData());
                        break;

                    case RESUME:
                        collect(RESUME, msg.getData());
                        break;

                    case PAUSE:
                        // Pause carries no data: collect gets null, and collectorPause reads
                        // everything from storage.
                        collect(PAUSE, null);
                        break;

                    case EVENT:
                        collect(EVENT, msg.getData());
                        break;

                    default:
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Builds an empty record for a new session. It holds a start time, app name, device id, a
     * random operation id, an empty page list, and the province, city, state and type read back
     * from SpTool.
     */
    private CollectorBean initCollectorBean() {
        CollectorBean collectorBean = new CollectorBean();

        CollectorBean.DataBean dataBean = new CollectorBean.DataBean();
        dataBean.setsTime(DateUtils.longToDate(System.currentTimeMillis()));//开始时间

        dataBean.setAppId(AppUtils.getAppName(mContext));
        dataBean.setDeviceId(DeviceIdUtils.getDeviceId(mContext));
        dataBean.setOptId(UUID.randomUUID().toString());

        List<CollectorBean.PageBean> pageBeans = new ArrayList<>();
        dataBean.setViews(pageBeans);

        dataBean.setProvince(SpTool.getProvince(mContext));
        dataBean.setCityName(SpTool.getCity(mContext));

        collectorBean.setData(dataBean);
        collectorBean.setState(SpTool.getState(mContext));
        collectorBean.setType(SpTool.getType(mContext));

        return collectorBean;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the intent action is needed later. It is queued so that storage and upload work
        // runs on the handler thread rather than inside the lifecycle callback.
        String action = activity.getIntent().getAction();
        Message msg = Message.obtain();
        msg.what = CREATED;
        Bundle bundle = new Bundle();
        bundle.putString(COLL_PAGE_ACTION, action);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * 创建app数据初始化
     *
     * @param action
     */
    private void collectorCreated(String action) {
        // Any other action, including null, leaves the record alone. With ACTION_MAIN, an existing
        // record from the previous session is uploaded and then cleared as soon as the request is
        // queued, without waiting for its result. A fresh record then takes its place.
        if (Intent.ACTION_MAIN.equals(action)) {
            CollectorBean collectorBean = SpTool.getCollectorData(mContext);
            if (collectorBean != null) {
                //发送app使用数据
                String param = new Gson().toJson(collectorBean, CollectorBean.class);
                send(param);
                SpTool.clearCollectorData(mContext);
            }
            SpTool.saveCollectorData(mContext, initCollectorBean());
        }
    }

    /**
     * Host entry point for a page entering. The bundle may carry COLL_PARAMS, COLL_TITLE and
     * COLL_USER_ID, and COLL_PAGE_NAME is added here. A null bundle throws at putString, and the
     * catch drops the call.
     */
    public void resume(Bundle bundle) {
        try {
            Message msg = Message.obtain();
            msg.what = RESUME;
            bundle.putString(COLL_PAGE_NAME, mPageActivityName);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面进入数据收集
     *
     * @param className
     */
    private void collectorResume(String className, String appParams, String pageTitle, String userId) {
        CollectorBean collectorBean;
        // With no stored record, for example before any ACTION_MAIN launch, a new record starts
        // here.
        if (SpTool.getCollectorData(mContext) == null) {
            //没有缓存
            collectorBean = initCollectorBean();
        } else {
            collectorBean = SpTool.getCollectorData(mContext);
        }

        CollectorBean.PageBean pageBean = new CollectorBean.PageBean();
        pageBean.setsTime(DateUtils.longToDate(System.currentTimeMillis()));//开始时间
        // Empty values and the literal string "null" both count as absent, so the page entry then
        // has no params or title.
        if (!TextUtils.isEmpty(appParams) && !"null".equals(appParams)) {
            pageBean.setParams(appParams);//参数
        }

        if (!TextUtils.isEmpty(pageTitle) && !"null".equals(pageTitle)) {
            pageBean.setPageTitle(pageTitle);//标题
        }
        pageBean.setPageName(className);//类名
        // viewName is set only when className exactly matches a constant. For example,
        // MainActivity gets cbs_app_home, while an unlisted class gets no viewName.
        AppClassEnum appClassEnum = AppClassEnum.getAppClassEnum(className);
        if (appClassEnum != null) {
            pageBean.setViewName(appClassEnum.getPageTitle());//页面名称
        }

        //把当前进入的页面add到list里
        collectorBean.getData().getViews().add(pageBean);

        // An empty userId keeps the earlier one, so the record carries the last non-empty id it
        // saw.
        if (!TextUtils.isEmpty(userId)) {
            collectorBean.getData().setUserId(userId);
        }

        //缓存事件收集，当离开当前界面才收集
        SpTool.savePageEvents(mContext, new ArrayList<EventBean>());
        SpTool.saveCollectorData(mContext, collectorBean);
    }

    public void pause() {
        try {
            mHandler.sendEmptyMessage(PAUSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the newest page entry: it sets that entry's end time, attaches the events gathered
     * since the last resume when there are any, and updates the record's end time. It needs at
     * least one page entry; with an empty list, get(size - 1) throws, and collect's catch leaves
     * storage unchanged.
     */
    private void collectorPause() {
        CollectorBean collectorBean;
        if (SpTool.getCollectorData(mContext) == null) {
            //没有缓存
            collectorBean = initCollectorBean();
        } else {
            collectorBean = SpTool.getCollectorData(mContext);
        }
        collectorBean.getData().getViews().get(collectorBean.getData().getViews().size() - 1).seteTime(DateUtils.longToDate(System.currentTimeMillis()));//结束时间

        List<EventBean> events = SpTool.getPageEvents(mContext);
        if (events != null && events.size() > 0) {
            collectorBean.getData().getViews().get(collectorBean.getData().getViews().size() - 1).setEvents(events);//行为事件
        }

        collectorBean.getData().seteTime(DateUtils.longToDate(System.currentTimeMillis()));//结束时间
        SpTool.saveCollectorData(mContext, collectorBean);
    }

    /**
     * Runs on the handler thread, and each case reads only the keys its sender put in the bundle.
     * Any exception is printed and that message is dropped.
     */
    private void collect(int type, Bundle bundle) {
        try {
            synchronized (LOCK) {
                switch (type) {
                    case CREATED:
                        collectorCreated(bundle.getString(COLL_PAGE_ACTION));
                        break;

                    case RESUME:
                        collectorResume(bundle.getString(COLL_PAGE_NAME), bundle.getString(COLL_PARAMS), bundle.getString(COLL_TITLE), bundle.getString(COLL_USER_ID));
                        break;

                    case PAUSE:
                        collectorPause();
                        break;

                    case EVENT:
                        collectEvent(bundle);
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        // Only the name is kept here; page entries are added when the host calls resume.
        mPageActivityName = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Appends one timestamped event, named by the view's tag, to the stored list for the current
     * page. collectorResume empties that list, and collectorPause copies it onto the page entry.
     */
    private void collectEvent(Bundle bundle) {
        List<EventBean> events = SpTool.getPageEvents(mContext);
        String actionName = bundle.getString(COLL_PAGE_EVENT);
        EventBean event = new EventBean();
        event.setActionName(actionName);//事件名称（tag）
        event.setActionTime(DateUtils.longToDate(System.currentTimeMillis()));//事件时间
        events.add(event);
        SpTool.savePageEvents(mContext, events);
    }

    /**
     * 事件注册
     *
     * @param ev
     * @param rootView
     */
    public void event(MotionEvent ev, View rootView) {
        // Only down and up actions are handled. Down remembers the innermost clickable view under
        // the finger. Up finds the view under the release point and, if it has a tag, queues an
        // EVENT named String.valueOf(tag).
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //初始化页面元素的方法
                    mViewStack = new Stack<>();
                    //传进去根视图，获取用户点击的坐标，最后的结果是把符合的view放到Stack中
                    findViewAtPosition(rootView, (int) ev.getRawX(), (int) ev.getRawY());
                    if (mViewStack.isEmpty()) { //没有点中任何view
                        firstDown = null;
                        return;
                    }
                    // peek, not pop: the top is the last view pushed, which is the innermost
                    // clickable view.
                    firstDown = mViewStack.peek();
                    break;
                case MotionEvent.ACTION_UP:
                    //初始化页面元素的方法
                    mViewStack = new Stack<>();
                    findViewAtPosition(rootView, (int) ev.getRawX(), (int) ev.getRawY());
                    if (mViewStack.isEmpty()) {
                        return;//没有点中任何view
                    }
                    View view = ignoreView();//获取当前点击的view再去掉边框后的view
                    if (view == null) {
                        return;
                    }
                    // The instanceof chain checks subclasses before their parents: CheckBox and
                    // RadioButton before Button, and Button before TextView. Each view therefore
                    // lands in its most specific branch. Every branch except ListView reports in
                    // the same way, through the tag.
                    Bundle bundle = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = EVENT;
                    // 只有设置了tag的view才会上报事件
                    if (view instanceof CheckBox) {
                        CheckBox checkBok = (CheckBox) view;
                        if (checkBok.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(checkBok.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            if (!TextUtils.isEmpty(checkBok.getText())) {
                                checkBok.getText().toString().trim();
                            } else {
                                String.valueOf(!checkBok.isChecked());
                            }

                        }
                    } else if (view instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) view;
                        if (radioButton.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(radioButton.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            if (!TextUtils.isEmpty(radioButton.getText())) {
                                radioButton.getText().toString().trim();
                            } else {
                                String.valueOf(!radioButton.isChecked());
                            }
                        }
                    } else if (view instanceof Button) {
                        Button button = (Button) view;
                        if (button.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(button.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            if (!TextUtils.isEmpty(button.getText())) {
                                button.getText().toString().trim();
                            } else {
                                String.valueOf(button.toString());
                            }
                        }
                    } else if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        if (tv.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(tv.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            if (!TextUtils.isEmpty(tv.getText())) {
                                tv.getText().toString().trim();
                            } else {
                                String.valueOf(tv.toString());
                            }
                        }
                    } else if (view instanceof ImageView) {
                        ImageView image = (ImageView) view;
                        if (image.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(image.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            String.valueOf(image.toString());
                        }
                    } else if (view instanceof ListView) {
                        // A ListView release queues nothing; firstDown is only compared here.
                        if (firstDown != null && firstDown == view) {
                            ListView listView = (ListView) view;
                        }
                    } else {
                        // Any other clickable view, such as a layout, reports through its tag as
                        // well.
                        if (view.getTag() != null) {
                            bundle.putString(COLL_PAGE_EVENT, String.valueOf(view.getTag()));
                            msg.setData(bundle);
                            mHandler.sendMessage(msg);
                        } else {
                            String.valueOf(view.toString());
                        }
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前点击的view再去掉边框后的view
     *
     * @return
     */
    private View ignoreView() {

        // Pops from the top, so the innermost candidate wins, and avoided views are passed over
        // toward outer ones. Example: for stack [layout, button] with button avoided, layout is
        // returned; if both are avoided, the result is null.
        View toopView = mViewStack.pop();
        while (isAvoidView(toopView) && !mViewStack.isEmpty()) {
            toopView = mViewStack.pop();
        }
        if (isAvoidView(toopView)) {
            return null;
        }
        return toopView;
    }

    /**
     * 去掉边框的数组中有没有
     *
     * @param view
     * @return
     */
    private boolean isAvoidView(View view) {
        for (View aview : mAvoidListView) {
            if (view == aview) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对view执行给定的操作
     *
     * @param rootView 根视图
     * @param rawX     手指在X方向的位置
     * @param rawY     手指在Y方向的位置
     */
    private void findViewAtPosition(View rootView, int rawX, int rawY) {
        //获得view的可视区域Rect(l, t, r, b)
        Rect rect = new Rect();
        //确定点击事件在view上，然后在view中再执行相关的操作
        rootView.getGlobalVisibleRect(rect);

        //获得了可视区域rect区域
        //判断是否是ViewGroup
        boolean isViewGroup = rootView instanceof ViewGroup;
        //如果是一个View，就直接把它放到mViewStack里
        if (rootView.isClickable() && rect.contains(rawX, rawY) && rootView.getVisibility() == View.VISIBLE) {
            mViewStack.push(rootView);
        }
        // Pre-order walk: a group runs its own test above before it recurses into its children,
        // and a leaf is pushed twice, above and again in the loop (childCount 1). The stack top is
        // the last view pushed, so a clickable descendant ends above its clickable ancestors.
        int childCount = 1;
        //如果是ViewGroup，就获得它下面的子view
        if (isViewGroup) {
            // Children are visited in index order, so for overlapping siblings the later child
            // ends higher on the stack.
            childCount = ((ViewGroup) rootView).getChildCount();
        }
        //判断当前view是不是一个ViewGroup,如果是ViewGroup，就认为它包裹了其他View
        for (int i = 0; i < childCount; i++) {
            if (isViewGroup) {//如果是ViewGroup,执行遍历的每一个view
                // An invisible group's whole subtree is skipped. Children of a visible group are
                // tested even when the touch lies outside the group's own rectangle.
                if (rootView.getVisibility() == View.VISIBLE)
                    findViewAtPosition(((ViewGroup) rootView).getChildAt(i), rawX, rawY);
            } else { //如果没有
                if (rect.contains(rawX, rawY) && rootView.getVisibility() == View.VISIBLE && rootView.isClickable()) {
                    mViewStack.push(rootView);
                }
            }
        }

    }

    /**
     * 发送数据
     *
     * @param paramsStr
     */
    private void send(String paramsStr) {
        // Posts the JSON asynchronously as the form field input, with a TOKEN header. Failures are
        // only logged, and the caller never learns the outcome.
        try {
            String url;
            if (DEBUG) {
                url = Api.PUBLIC_PORTRAIT_SEND_TEST;
                Log.d("collector", paramsStr);
            } else {
                url = Api.PUBLIC_PORTRAIT_SEND_RELEASE;
            }
            OkHttpClient client = new OkHttpClient.Builder().build();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            String deviceId = DeviceIdUtils.getDeviceId(mContext);
            String token = "0123456789012345";
            // An empty device id, or one shorter than 16 characters, is replaced by a fixed
            // fallback, so the 16-character slice below always has enough characters.
            if (TextUtils.isEmpty(deviceId) || deviceId.length() < 16) {
                deviceId = "01234567890123456789";
            }
            try {
                token = deviceId.substring(0, 16);
            } catch (Exception e) {
            }
            // The header is the 16-character token followed by the current millisecond time,
            // written as a decimal string and encrypted by AESUtil with the token as key.
            String timestamp = System.currentTimeMillis() + "";
            String encryTime = AESUtil.aesEncryptString(timestamp, token);
            String authorization = token + encryTime;
            FormBody formBody = new FormBody.Builder()
                    .add("input", paramsStr)
                    .build();
            Request request = new Request.Builder()
                    .addHeader("TOKEN", authorization)
                    .url(url)
                    .post(formBody)
                    .build();
            // enqueue returns at once, and the callbacks run on an OkHttp worker thread, not the
            // handler thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.i("collector", "send failure");
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    Log.d("collector", response.body().string());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
