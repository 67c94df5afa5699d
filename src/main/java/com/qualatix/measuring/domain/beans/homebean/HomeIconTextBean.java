/*
 * Describes one home-page entry by its text, an int resID and a badge count.
 */
package com.qualatix.measuring.domain.beans.homebean;

/**
 * 首页功能入口：文字、图标和角标数。
 */
public class HomeIconTextBean {

    private String text;
    private int resID;
    private int badge;

    public HomeIconTextBean() {
    }

    /**
     * Leaves badge at 0 until setBadge is called.
     */
    public HomeIconTextBean(String text, int resID) {
        this.text = text;
        this.resID = resID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }
}
