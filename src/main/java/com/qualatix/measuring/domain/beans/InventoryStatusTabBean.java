/*
 * Carries one inventory tab's title, color and count text plus its two status strings, and serves
 * as an ITabPager item. The five-argument constructor takes status before registerStatus, and
 * since both are Strings a swapped pair still compiles. number is kept as text and color as an
 * int; the class formats neither.
 */
package com.qualatix.measuring.domain.beans;

import com.qualatix.measuring.other.slidetab.ITabPager;

/**
 * 库存状态页签：status 与 registerStatus 共同确定库存状态。
 */
public class InventoryStatusTabBean implements ITabPager {

    private String title;
    private String status;
    private String registerStatus;
    /**
     * Reads 0 when built with the empty constructor and never set.
     */
    private int color;
    private String number;

    public InventoryStatusTabBean() {
    }

    public InventoryStatusTabBean(String title, String status, String registerStatus, int color, String number) {
        this.title = title;
        this.status = status;
        this.registerStatus = registerStatus;
        this.color = color;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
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
