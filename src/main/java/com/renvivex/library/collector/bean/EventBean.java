package com.renvivex.library.collector.bean;

/**
 * One tagged action on a page: its name and time.
 */
public class EventBean {

    private String actionName; // 事件名称
    private String actionTime; // 事件时间

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }
}
