// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): a point in time split into the wheels'
// fields, in the default time zone; month runs from 1 to 12.
package com.jzxiang.pickerview.data;

import java.util.Calendar;

public class WheelCalendar {
    public int year, month, day, hour, minute;

    public WheelCalendar(long millseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
