/*
 * Carries what one status tab shows and filters by, and implements ITabPager so it can be supplied
 * wherever that interface is expected. Values come either raw through the four-argument
 * constructor or from an EnumConstants.RiskOrderStatus entry.
 */
package com.qualatix.measuring.domain.beans.risk;

import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.other.slidetab.ITabPager;

/**
 * 风控订单状态页签：标题、状态码、颜色和数量文字。
 */
public class RiskStatusTabBean implements ITabPager {

    private String title;
    private Integer status;
    private int color;
    private String number;

    public RiskStatusTabBean() {
    }

    public RiskStatusTabBean(String title, Integer status, int color, String number) {
        this.title = title;
        this.status = status;
        this.color = color;
        this.number = number;
    }

    /**
     * Delegates to the four-argument constructor, taking the enum entry's alias as title, its code
     * as status, and its color. Only number comes from the caller, and it is kept as a string, so
     * it is shown as given.
     */
    public RiskStatusTabBean(EnumConstants.RiskOrderStatus status, String number) {
        this(status.getAlias(), status.getCode(), status.getColor(), number);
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
