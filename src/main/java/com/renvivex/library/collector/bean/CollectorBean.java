/*
 * Holds one page-view payload as plain data, with no logic or validation. An envelope with state
 * and type wraps a DataBean describing the session: times, app, device, user, operation id and
 * location. Its views list holds one PageBean per visited page, and each PageBean carries its own
 * enter and leave times, names, params and a list of EventBean actions. Any field may be null when
 * it was never set.
 */
package com.renvivex.library.collector.bean;

import java.util.List;

/**
 * Page-view payload of the first collector, kept as JSON by SpTool between pages and sent whole.
 * Field names are the JSON keys.
 */
public class CollectorBean {

    private String state; // 状态
    private String type; // 类型
    /**
     * Session part of the payload; null until setData is called.
     */
    private DataBean data;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Session-level record. Every time is kept as a String, so its format is whatever the caller
     * wrote and nothing here parses or checks it.
     */
    public static class DataBean {

        private String sTime; // 开始时间
        private String eTime; // 结束时间
        private String appId; // 应用代码
        private String deviceId; // 设备id
        private String userId; // 用户id
        private String optId; // 操作序列号
        private String province; // 省份名称
        private String cityName; // 城市名称
        /**
         * Pages in the order the caller added them; null until setViews, so a reader must check it
         * before iterating.
         */
        private List<PageBean> views; // 浏览页面

        /**
         * Accessor names keep the field's lowercase first letter (getsTime, not getSTime);
         * renaming them changes the property names seen by any code that goes through accessors.
         */
        public String getsTime() {
            return sTime;
        }

        public void setsTime(String sTime) {
            this.sTime = sTime;
        }

        public String geteTime() {
            return eTime;
        }

        public void seteTime(String eTime) {
            this.eTime = eTime;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOptId() {
            return optId;
        }

        public void setOptId(String optId) {
            this.optId = optId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<PageBean> getViews() {
            return views;
        }

        public void setViews(List<PageBean> views) {
            this.views = views;
        }
    }

    /**
     * One visited page: its enter and leave times, its names and parameters, and the actions
     * recorded on it.
     */
    public static class PageBean {

        private String sTime; // 进入时间
        private String eTime; // 离开时间
        private String pageName; // 类名
        private String pageTitle; // 标题
        private String viewName; // 页面名称
        private String params; // 参数
        /**
         * Actions on this page, in the order of the list passed to setEvents; null when none were
         * set.
         */
        private List<EventBean> events; // 行为事件

        public String getsTime() {
            return sTime;
        }

        public void setsTime(String sTime) {
            this.sTime = sTime;
        }

        public String geteTime() {
            return eTime;
        }

        public void seteTime(String eTime) {
            this.eTime = eTime;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        /**
         * viewName and events have setters but no getters in this class.
         */
        public void setViewName(String viewName) {
            this.viewName = viewName;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setEvents(List<EventBean> events) {
            this.events = events;
        }
    }
}
