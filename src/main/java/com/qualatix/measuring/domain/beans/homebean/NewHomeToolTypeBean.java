/*
 * Describes a tool tile on the new home page: name, icon resource, permission string and a click
 * callback. Every setter returns this, so a tile is built by chaining from the default
 * constructor. The one-method callback interface lets the owner attach what a click does.
 */
package com.qualatix.measuring.domain.beans.homebean;

public class NewHomeToolTypeBean {

    private String name, permission;
    private int iconRes;
    private TooClickCallBack callBack;

    public String getName() {
        return name;
    }

    public NewHomeToolTypeBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getIconRes() {
        return iconRes;
    }

    public NewHomeToolTypeBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public String getPermission() {
        return permission;
    }

    public NewHomeToolTypeBean setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public TooClickCallBack getCallBack() {
        return callBack;
    }

    public NewHomeToolTypeBean setCallBack(TooClickCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface TooClickCallBack {
        void onToolClick();
    }
}
