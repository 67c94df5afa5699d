// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): a picker's settings, shared by its wheels.
package com.jzxiang.pickerview.config;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class PickerConfig {
    private static final long HUNDRED_YEARS = 100L * 365 * 24 * 60 * 60 * 1000;

    public Type mType = Type.ALL;
    public int mThemeColor = 0xFFE60012;
    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "";
    public int mToolBarTVColor = 0xFFFFFFFF;
    public int mWheelTVNormalColor = 0xFF999999;
    public int mWheelTVSelectorColor = 0xFF404040;
    /** Text size of the wheel items, in sp. */
    public int mWheelTVSize = 12;
    public boolean cyclic = true;
    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";
    public WheelCalendar mMinCalendar = new WheelCalendar(System.currentTimeMillis() - HUNDRED_YEARS);
    public WheelCalendar mMaxCalendar = new WheelCalendar(System.currentTimeMillis() + HUNDRED_YEARS);
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
    public OnDateSetListener mCallBack;
}
