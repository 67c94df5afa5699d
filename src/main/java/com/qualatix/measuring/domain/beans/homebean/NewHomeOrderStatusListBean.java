/*
 * Describes one order-status entry on the new home page: a name, permission, icon, count and a
 * nullable status code. Most setters return this so they can be chained.
 */
package com.qualatix.measuring.domain.beans.homebean;

/**
 * Describe:新首页订单状态列表Bean
 */
public class NewHomeOrderStatusListBean {

    private String statusName, permission;
    private long num;
    private int iconRes;
    /**
     * Boxed so that it can stay null when no status code is assigned.
     */
    private Integer orderStatus;

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public NewHomeOrderStatusListBean setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public String getStatusName() {
        return statusName;
    }

    public NewHomeOrderStatusListBean setStatusName(String statusName) {
        this.statusName = statusName;
        return this;
    }

    public long getNum() {
        return num;
    }

    /**
     * Takes a primitive and returns void, so unlike setNumber it cannot be chained.
     */
    public void setNum(long num) {
        this.num = num;
    }

    /**
     * Turns a nullable Long into the primitive count, mapping null to 0 so unboxing cannot throw;
     * for example, null gives 0 and 7L gives 7.
     */
    public NewHomeOrderStatusListBean setNumber(Long number) {
        this.num = number != null ? number : 0;
        return this;
    }

    public int getIconRes() {
        return iconRes;
    }

    public NewHomeOrderStatusListBean setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public String getPermission() {
        return permission;
    }

    public NewHomeOrderStatusListBean setPermission(String permission) {
        this.permission = permission;
        return this;
    }
}
