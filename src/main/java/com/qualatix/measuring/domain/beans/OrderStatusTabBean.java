/*
 * Carries one inspection order tab as an ITabPager item: title, numeric status, color and count
 * text.
 */
package com.qualatix.measuring.domain.beans;

import com.qualatix.measuring.other.slidetab.ITabPager;

/**
 * 检测订单状态页签。
 */
public class OrderStatusTabBean implements ITabPager {

    private String title;
    /**
     * Boxed Integer, unlike the String status of the inventory and auction tab beans. A tab can
     * therefore carry a null status, and unboxing that null throws NullPointerException.
     */
    private Integer status;
    private int color;
    private String number;

    public OrderStatusTabBean() {
    }

    public OrderStatusTabBean(String title, Integer status, int color, String number) {
        this.title = title;
        this.status = status;
        this.color = color;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
