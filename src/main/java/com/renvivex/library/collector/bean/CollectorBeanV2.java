/*
 * Data holder that Gson serializes into the session JSON: session-level fields plus an ordered
 * list of ActionBean entries. Field names become JSON keys, so renaming a field changes the
 * payload.
 */
package com.renvivex.library.collector.bean;

import java.util.List;

public class CollectorBeanV2 {
    /**
     * Taken when the session object is created, not when it is sent.
     */
    private long sTime; // 请求时间（毫秒）
    private String appId; // 应用代码
    private String appVersion; // 应用版本
    private String deviceId; // 设备id
    private String userId; // 用户id
    private String optId; // 操作序列号
    private String cityName; // 城市名称
    private String province; // 省份名称
    /**
     * Set to the same list instance the collector keeps appending to, so later additions appear
     * here without another setActions call.
     */
    private List<ActionBean> actions; // 操作行为列表

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setActions(List<ActionBean> actions) {
        this.actions = actions;
    }

    public void setsTime(long sTime) {
        this.sTime = sTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * One page open or click. Clicks leave page_name and source_name unset, and a default Gson
     * leaves null fields out of the JSON.
     */
    public static class ActionBean{
        private long action_time; // 操作时间（毫秒）
        private String page_name;// 页面名称
        /**
         * Holds either a mapped action code or, when no mapping exists, the raw activity class
         * name.
         */
        private String action_id; // 操作代码
        private String source_name; // 来源页面
        private String param; // 参数

        public void setAction_time(long action_time) {
            this.action_time = action_time;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public void setSource_name(String source_name) {
            this.source_name = source_name;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public long getAction_time() {
            return action_time;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getAction_id() {
            return action_id;
        }

        public String getSource_name() {
            return source_name;
        }

        public String getParam() {
            return param;
        }
    }
}
