/*
 * Converts between epoch milliseconds and date-time strings with SimpleDateFormat, using the
 * default time zone and locale and a new formatter on each call. The day start and day end helpers
 * format the instant to yyyy-MM-dd, append a fixed clock time and parse the result back, so they
 * go through getTimeByMilliseconds and getTimeByFormat. Failed parses are reported differently by
 * method: as null, as 0, or as the unchanged input string.
 */
package com.base.library.utils.app;

import com.blankj.utilcode.util.ObjectUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String longChangeDate(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The Long is passed to format(Object); a null value is neither a Date nor a Number, so
        // format throws IllegalArgumentException.
        return sdf.format(time);
    }

    public static Long dateChangeLong(String date) {
        // Null or empty input gives null, and so does an unparsable string.
        if (ObjectUtils.isEmpty(date)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(date);
            return d == null ? null : d.getTime();
        } catch (ParseException e) {

        }
        return null;

    }

    public static String longChangeYearAndMonth(Long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(time);
    }


    /**
     * 获取某天的开始时间戳
     *
     * @return 时间戳
     */
    public static long getDayStartTimeMilliseconds(long dateTime) {
        String dateStr = DateUtils.longChangeDate(dateTime);
        // Any instant on a day maps to that day's local 00:00:00.000. If parsing failed,
        // getTimeByFormat would give 0.
        String development = String.format("%s 00:00:00.000", dateStr);
        return DateUtils.getTimeByMilliseconds(development);
    }


    /**
     * 获取某天的结束时间戳
     *
     * @return 时间戳
     */
    public static long getDayEndTimeMilliseconds(long dateTime) {
        String dateStr = DateUtils.longChangeDate(dateTime);
        String development = String.format("%s 23:59:59.999", dateStr);
        // Gives the last millisecond of the local day, which is 86,399,999 ms after the start on a
        // day with no clock shift.
        return DateUtils.getTimeByMilliseconds(development);
    }


    /**
     * 将( yyyy-MM-dd HH:mm:ss.SSS )格式的时间字符串转换为毫秒
     *
     * @return 毫秒数
     */
    public static long getTimeByMilliseconds(String timeString) {
        return DateUtils.getTimeByFormat(timeString, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * 将毫秒数格式化为( yyyy-MM-dd HH:mm:ss.SSS )
     *
     * @return 格式化的时间字符串
     */
    public static String getMillisecondsTime(long millisecond) {
        return DateUtils.getFormatByTime(millisecond, "yyyy-MM-dd HH:mm:ss.SSS");
    }


    /**
     * 获取年
     *
     * @param millisecond 时间戳
     */
    public static int getYear(long millisecond) {
        // Formats the instant to the pattern and parses the digits back; getMonth and getDay do
        // the same with MM and dd, so the month is 1 to 12.
        return Integer.parseInt(DateUtils.getFormatByTime(millisecond, "yyyy"));
    }

    /**
     * 获取月
     *
     * @param millisecond 时间戳
     */
    public static int getMonth(long millisecond) {
        return Integer.parseInt(DateUtils.getFormatByTime(millisecond, "MM"));
    }

    /**
     * 获取日
     *
     * @param millisecond 时间戳
     */
    public static int getDay(long millisecond) {
        return Integer.parseInt(DateUtils.getFormatByTime(millisecond, "dd"));
    }


    /**
     * 格式化时间
     *
     * @param format 格式化说明符
     * @return 格式化的时间字符串
     */
    public static String getFormatByTime(long millisecond, String format) {
        // The result depends on the device's default time zone and locale.
        return new SimpleDateFormat(format).format(new Date(millisecond));
    }


    /**
     * 解析时间字符串为时间戳，解析失败返回0
     *
     * @param dateTime 需要解析的时间
     * @param format   格式化说明符
     */
    public static long getTimeByFormat(String dateTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // On a ParseException the method returns 0, which is also the epoch instant itself.
            return sdf.parse(dateTime).getTime();
        } catch (ParseException e) {
        }
        return 0;
    }


    public static String dateFormat(String dateStr, String inPattern, String outPattern) {
        if (ObjectUtils.isEmpty(dateStr)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(inPattern);
        try {
            Date d = sdf.parse(dateStr);
            sdf = new SimpleDateFormat(outPattern);
            // Parses with inPattern and re-formats with outPattern, for example from yyyy-MM-dd to
            // MM/dd. Empty input gives null, and input that does not match inPattern comes back
            // unchanged.
            return d == null ? dateStr : sdf.format(d.getTime());
        } catch (ParseException e) {

        }
        return dateStr;
    }

}
