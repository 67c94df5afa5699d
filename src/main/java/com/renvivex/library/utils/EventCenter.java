/*
 * Carries one EventBus event: an int code taken from the constants below, which names what
 * happened, plus an optional payload of type T. The codes are plain ints in no set order, so each
 * new code must differ from every existing value for receivers to tell events apart. Instances
 * have no setters, so the code and payload stay fixed once built.
 */
package com.renvivex.library.utils;

/**
 * EventBus通信事件中心
 */

public class EventCenter<T> {
    /**
     * 刷新订单的保险信息
     */
    public static final int REFRESH_ORDER_INSURANCE = 10000;
    /**
     * 刷新订单的质保信息
     */
    public static final int REFRESH_ORDER_WARRANTY = 10001;

    /**
     * OCR身份证，行驶证，驾驶证
     */
    public static final int OCR_INFO_SUCCESS = 1000;

    /**
     * 定位成功
     */
    public static final int LOCATION_SUCCESS = 10086;

    /**
     * OSS上传
     */
    public static final int SOURCE_FILE_OSS = 2000;

    /**
     * 跳转到首页某个Tab
     */
    public static final int CHANGE_HOME_TAB = 103;
    /**
     * 首页的我的tab
     */
    public static final int CHANGE_HOME_TAB_ME = 104;
    /**
     * 首页的买车tab
     */
    public static final int CHANGE_HOME_TAB_BUY = 105;
    /**
     * 首页导航
     */
    public static final int CHANGE_HOME_HOME = 106;
    /**
     * 清楚个人信息
     */
    public static final int CLEAR_PERSONAL_INFO = 102;
    /**
     * 获取个人信息成功
     */
    public static final int GET_PERSONAL_INFO_SUCCESS = 108;

    /**
     * 首页刷新
     */
    public static final int HOME_REFRESH = 109;
    /**
     * 首页底部楼层滑出滑入切换逻辑
     */
    public static final int HOME_SCROLL_CHANGE = 110;
    /**
     * 首页获取楼层数据 成功后发通知RecyclerView刷新
     */
    public static final int HOME_RCV_LOAD_MORE_CHANGE = 111;

    /**
     * 首页RecyclerView滚动状态改变
     */
    public static final int HOME_RCV_MOVE_CHANGE = 112;

    /**
     * 首页楼层滚动状态改变
     */
    public static final int HOME_FLOOR_MOVE_CHANGE = 113;
    /**
     * 订单保险引导
     */
    public static final int ORDER_INSURANCE_GUIDANCE = 114;

    /**
     * //消息类型   是否加载 解析文件
     */
    public static final int EVENTCODE_HOME_NEW_THEME = 200;

    //出险通知
    public static final int ACTIVITY_BALANCE_ACCT = 121;


    /**================================车源===========================*/
    /**
     * 车源更多
     */
    public static final int EVENT_CODE_CAR_SOURCE_MORE = 141;
    /**
     * 车源排放标准
     */
    public static final int EVENT_CODE_CAR_SOURCE_EMISSION = 140;
    /**
     * 车源品牌
     */
    public static final int EVENT_CODE_CAR_SOURCE_BRAND = 142;
    /**
     * 车源城市
     */
    public static final int EVENT_CODE_CAR_SOURCE_CITY = 143;
    /**
     * 车源关键字
     */
    public static final int EVENT_CODE_CAR_SOURCE_KEYWORD = 144;
    /**
     * 车源刷新
     */
    public static final int EVENT_CODE_CAR_SOURCE_REFRESH = 145;
    /**
     * 车源消息
     */
    public static final int EVENT_CODE_CAR_SOURCE_QUOTED_REFRESH = 146;


    /**
     * Both constructors overwrite the -1 default, so a built event never reports it.
     */
    private int eventCode = -1;

    private T data;

    public EventCenter(int eventCode) {
        // Code-only events carry a null payload, so receivers must check getData before using it.
        this(eventCode, null);
    }

    /**
     * The payload is stored as passed, so later changes to a mutable payload object are visible to
     * receivers.
     */
    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    /**
     * The event code is not tied to T, so the receiver must know from the code which payload type
     * to expect.
     */
    public T getData() {
        return data;
    }

}
