/*
 * Describes one auction vehicle status tab as an ITabPager item. It can be built either from raw
 * values or from an EnumConstants.AuctionCarStatus constant.
 */
package com.qualatix.measuring.domain.beans.auction;

import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.other.slidetab.ITabPager;

/**
 * 竞拍车辆状态页签。
 */
public class AuctionCarStatusTabBean implements ITabPager {

    private String title;
    private String status;
    private int color;
    private String number;

    public AuctionCarStatusTabBean() {
    }

    public AuctionCarStatusTabBean(String title, String status, int color, String number) {
        this.title = title;
        this.status = status;
        this.color = color;
        this.number = number;
    }

    /**
     * Delegates to the four-argument constructor, using the constant's alias as title, its code as
     * status and its color as color. Only the count text comes from the caller. The status
     * argument must be non-null, since its getters are called right away.
     */
    public AuctionCarStatusTabBean(EnumConstants.AuctionCarStatus status, String number) {
        this(status.getAlias(), status.getCode(), status.getColor(), number);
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
