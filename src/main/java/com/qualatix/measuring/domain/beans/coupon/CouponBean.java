/*
 * Holds one coupon's name, usage strategy and period, and claim limits and window as public
 * fields, plus a selection flag that starts false.
 */
package com.qualatix.measuring.domain.beans.coupon;

import java.util.Date;

/**
 * 优惠券
 */

public class CouponBean {
    public int id;
    // 优惠劵名称
    public String couponName;
    // 使用策略
    public int useStrategy;
    public int useDays;
    // 使用时间
    public Date useStart;
    public Date useEnd;
    // 领取规则
    public int getLimit;
    public int getLimitNum;// 可领个数
    public Date getStart;
    public Date getEnd;
    // 是否选中
    public boolean selected = false;
}
