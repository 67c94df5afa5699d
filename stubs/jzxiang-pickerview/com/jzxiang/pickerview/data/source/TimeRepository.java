// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): the range of each wheel, given the
// picker's minimum and maximum and the values of the wheels before it.
package com.jzxiang.pickerview.data.source;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;

import java.util.Calendar;

public class TimeRepository {
    private final PickerConfig config;

    public TimeRepository(PickerConfig config) {
        this.config = config;
    }

    private WheelCalendar min() {
        return config.mMinCalendar;
    }

    private WheelCalendar max() {
        return config.mMaxCalendar;
    }

    public int getMinYear() {
        return min().year;
    }

    public int getMaxYear() {
        return max().year;
    }

    public int getMinMonth(int year) {
        return isMinYear(year) ? min().month : 1;
    }

    public int getMaxMonth(int year) {
        return isMaxYear(year) ? max().month : 12;
    }

    public int getMinDay(int year, int month) {
        return isMinMonth(year, month) ? min().day : 1;
    }

    public int getMaxDay(int year, int month) {
        if (isMaxMonth(year, month)) {
            return max().day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getMinHour(int year, int month, int day) {
        return isMinDay(year, month, day) ? min().hour : 0;
    }

    public int getMaxHour(int year, int month, int day) {
        return isMaxDay(year, month, day) ? max().hour : 23;
    }

    public int getMinMinute(int year, int month, int day, int hour) {
        return isMinDay(year, month, day) && hour == min().hour ? min().minute : 0;
    }

    public int getMaxMinute(int year, int month, int day, int hour) {
        return isMaxDay(year, month, day) && hour == max().hour ? max().minute : 59;
    }

    public boolean isMinYear(int year) {
        return year == min().year;
    }

    public boolean isMaxYear(int year) {
        return year == max().year;
    }

    public boolean isMinMonth(int year, int month) {
        return isMinYear(year) && month == min().month;
    }

    public boolean isMaxMonth(int year, int month) {
        return isMaxYear(year) && month == max().month;
    }

    public boolean isMinDay(int year, int month, int day) {
        return isMinMonth(year, month) && day == min().day;
    }

    public boolean isMaxDay(int year, int month, int day) {
        return isMaxMonth(year, month) && day == max().day;
    }

    /** The time the wheels open on. */
    public WheelCalendar getDefaultCalendar() {
        return config.mCurrentCalendar;
    }
}
