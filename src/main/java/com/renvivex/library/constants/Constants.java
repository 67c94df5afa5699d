/*
 * Shared string keys for city filter types and integer codes for coupon rules. As compile-time
 * constants they are inlined into callers, so a changed value needs callers recompiled.
 */
package com.renvivex.library.constants;

public class Constants {
    //true可下单不可估，false可估不可下单
    public static final String CITY_TYPE_VALUATION = "valuation";
    //true可查，false不可查
    public static final String CITY_TYPE_DETECTION = "insurance";
    //只显示需要区县的城市ID
    public static final String CITY_NEED_DISTRICT = "needDistrict";

    public static final String CITY_TYPE_ALL = "all";

    public static final int COUPON_RULE_MOVE = 1;//平移
    public static final int COUPON_RULE_OFF = 2;

}
