/*
 * Converts between epoch-millisecond timestamps and formatted date strings, building a new
 * SimpleDateFormat on every call so no formatter is shared between calls.
 */
package com.renvivex.library.collector.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats as year-month-day plus 24-hour time in the default time zone; a null input gives the
     * literal text "null" instead of throwing.
     */
    public static String longToDate(Long time){
        if(time==null){
            return "null";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return sdf.format(date);
    }
    /**
     * Parses only a year-month pattern, so the result is the first instant of that month in the
     * default time zone; unparseable text prints the stack trace and returns 0.
     */
    public static long dateToStamp(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        long ts = 0;
        try {
            ts = format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * This and longToDatePoint both return "--" for null, have no time part, and differ only in
     * the separator: dash here, dot there.
     */
    public static String longToDateSpace(Long time) {
        if(time==null){
            return "--";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String longToDatePoint(Long time) {
        if(time==null){
            return "--";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }


}
