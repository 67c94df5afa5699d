/*
 * Describes a business-type tile for the new home page: name, icon resource, permission string, a
 * count and a click callback. The name, icon, permission and callback setters return this, so a
 * tile can be built by chaining after the empty constructor. setNumber returns void and so ends a
 * chain. The callback interface has one no-argument method that the owner of the tile invokes.
 */
package com.qualatix.measuring.domain.beans.homebean;

public class NewHomeBusinessTypeBean {

    private String name, permission;
    private int iconRes;
    private BusinessTypeClickCallBack callBack;
    /**
     * A boxed Long that stays null until setNumber is called, so readers must handle null before
     * unboxing.
     */
    private Long number;

    /**
     * Sets everything except the count, which stays null.
     */
    public NewHomeBusinessTypeBean(String name, int iconRes, String permission, BusinessTypeClickCallBack callBack) {
        this.name = name;
        this.iconRes = iconRes;
        this.permission = permission;
        this.callBack = callBack;
    }

    public NewHomeBusinessTypeBean() {

    }


    public String getName() {
        return name;
    }

    public NewHomeBusinessTypeBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getIconRes() {
        return iconRes;
    }

    public NewHomeBusinessTypeBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public String getPermission() {
        return permission;
    }

    public NewHomeBusinessTypeBean setPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public BusinessTypeClickCallBack getCallBack() {
        return callBack;
    }

    public NewHomeBusinessTypeBean setCallBack(BusinessTypeClickCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface BusinessTypeClickCallBack {
        void onBusinessTypeClick();
    }
}
