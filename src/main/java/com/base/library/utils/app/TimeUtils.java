package com.base.library.utils.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Current time and date texts in the formats the server and screens use.
 */
public class TimeUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowDate() {
        return millis2Date(getNowMills());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowString() {
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(new Date());
    }

    /**
     * First day of this month, "yyyy-MM-01".
     */
    public static String getYearMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date()) + "-01";
    }

    /**
     * First day of this year, "yyyy-01-01".
     */
    public static String getYear() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date()) + "-01-01";
    }

    /**
     * Epoch millis as "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2Date(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Year, month (1-12) and day as "yyyy-MM-dd".
     */
    public static String getStringDate(int year, int month, int day) {
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
    }

    /**
     * "yyyyMMdd" (as read from a licence) to "yyyy-MM-dd"; text in another form is returned as it
     * is.
     */
    public static String getString2Date(String date) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            in.setLenient(false);
            return new SimpleDateFormat(DATE, Locale.getDefault()).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Start of today (local midnight) in epoch millis.
     */
    public static long dayTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A duration in minutes as days, hours and minutes, e.g. 1505 gives "1天1小时5分钟" and 45 gives
     * "45分钟".
     */
    public static String minuteToDayHourMinutes(int minutes) {
        int day = minutes / (24 * 60);
        int hour = minutes % (24 * 60) / 60;
        int minute = minutes % 60;
        StringBuilder builder = new StringBuilder();
        if (day > 0) {
            builder.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            builder.append(hour).append("小时");
        }
        builder.append(minute).append("分钟");
        return builder.toString();
    }
}
