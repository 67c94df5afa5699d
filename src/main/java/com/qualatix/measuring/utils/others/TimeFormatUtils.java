/*
 * Static helpers that convert between Date objects, epoch-millisecond timestamps and
 * pattern-formatted strings, and derive shifted dates, period bounds and same-period checks from
 * them. Each formatter or parser is a new SimpleDateFormat built with the default locale per call,
 * and Calendar.getInstance uses the default time zone and locale, so results follow the JVM
 * defaults. The "IfExist" variants return a fallback for null or empty input, while the plain
 * variants throw. Parse failures surface as IllegalArgumentException, wrapping the ParseException
 * when there is one. Day bounds, year bounds, format conversion and the same-day, month and year
 * checks format a date to a string and either parse it back through formatToDate or compare the
 * strings.
 */
package com.qualatix.measuring.utils.others;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

    /**
     * Only null and zero-length strings count as empty; whitespace-only input is not empty and is
     * passed on to the parser.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 将date转换为timeStamp 如果date为null，则赋值需要的时间戳
     */
    public static long dateToLongIfExist(Date date, long timeStamp) {
        // A null date returns the caller's fallback unchanged, so a missing date maps to any
        // sentinel the caller picks.
        if (date != null) {
            return date.getTime();
        }
        return timeStamp;
    }

    /**
     * 将date转换为timeStamp 如果date为null，则赋值null
     */
    public static Long dateToLongIfExist(Date date) {
        if (date != null) {
            return date.getTime();
        }
        return null;
    }

    /**
     * 将date转换为timeStamp
     */
    public static long dateToLong(Date date) {
        // No null check here: a null date throws NullPointerException at getTime.
        return date.getTime();
    }

    /**
     * 将timeStamp转换为date 如果timeStamp为null，则赋值为需要的date参数
     */
    public static Date longToDateIfExist(Long timeStamp, Date date) {
        if (timeStamp != null) {
            return new Date(timeStamp);
        }
        return date;
    }

    /**
     * 计算两个时间相差多少天
     *
     * @param firstTime 第一个时间
     * @param secondTime 第二个时间
     * @return 相差的天数
     */
    public static int differentDaysByMillisecond(Date firstTime, Date secondTime) {
        //计算得到的时间戳单位为毫秒，需要除（1000*3600*24）转换为天
        int days = (int) ((secondTime.getTime() - firstTime.getTime()) / (1000 * 3600 * 24));
        // Integer division truncates before abs, so partial days are dropped: a 36-hour gap is
        // 129600000 / 86400000 = 1 day. Taking abs makes the argument order irrelevant.
        return Math.abs(days);
    }


    /**
     * 将timeStamp转换为date 如果timeStamp为null，则赋值为null
     */
    public static Date longToDateIfExist(Long timeStamp) {
        if (timeStamp != null) {
            return new Date(timeStamp);
        }
        return null;
    }

    /**
     * 将timeStamp转换为date
     */
    public static Date longToDate(long timeStamp) {
        return new Date(timeStamp);
    }

    /**
     * 将timeStamp转换为format字符串 如果timeStamp为null，则赋值为需要的dateStr参数
     */
    public static String longToFormatIfExist(Long timeStamp, String format,
            String dateStr) {
        if (timeStamp == null) {
            return dateStr;
        }
        // A fresh SimpleDateFormat per call means no formatter state is shared between calls or
        // threads. The output uses the default time zone.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(timeStamp));
    }

    /**
     * 将timeStamp转换为format字符串 如果timeStamp为null，则赋值为""
     */
    public static String longToFormatIfExist(Long timeStamp, String format) {
        if (timeStamp == null) {
            return "";
        }
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(timeStamp));
    }

    /**
     * 将timeStamp转换为format字符串
     */
    public static String longToFormat(long timeStamp, String format) {
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(new Date(timeStamp));
    }

    /**
     * 将format格式的日期字符串转为时间戳,如果为空直接返回timeStamp参数
     */
    public static long formatToLongIfExist(String datetime, String format, long timeStamp) {
        // Only null or empty input yields the fallback; non-empty text that does not match the
        // pattern still throws.
        if (isEmpty(datetime)) {
            return timeStamp;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            // DateFormat.parse(String) only needs a matching prefix, so trailing text is ignored.
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing.
            Date parse = simpleDateFormat.parse(datetime);
            if (parse != null) {
                return parse.getTime();
            }
            // This throw sits inside the try, but the catch only handles ParseException, so it
            // propagates as is.
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将format格式的日期字符串转为时间戳,如果为空直接返回空
     */
    public static Long formatToLongIfExist(String datetime, String format) {
        if (isEmpty(datetime)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(datetime);
            if (parse != null) {
                return parse.getTime();
            }
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将format格式的日期字符串转为时间戳
     */
    public static long formatToLong(String datetime, String format) {
        // Unlike the IfExist variants, empty input is an error here rather than a fallback.
        if (isEmpty(datetime)) {
            throw new IllegalArgumentException("传入的时间字符串不能为空或者空字符串");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(datetime);
            if (parse != null) {
                return parse.getTime();
            }
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将date转换为format字符串 如果date为null,则赋值为默认值
     */
    public static String dateToFormatIfExist(Date date, String format, String datastr) {
        if (date == null) {
            return datastr;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 将date转换为format字符串 如果date为null,则赋值为""
     */
    public static String dateToFormatIfExist(Date date, String format) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 将date转换为format字符串
     */
    public static String dateToFormat(Date date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * 将格式format字符串转换为date
     */
    public static Date formatToDateIfExist(String datetime, String format, Date defaultDate) {
        if (isEmpty(datetime)) {
            return defaultDate;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(datetime);
            if (parse != null) {
                return parse;
            }
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将格式format字符串转换为date
     */
    public static Date formatToDateIfExist(String datetime, String format) {
        if (isEmpty(datetime)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            // The parse result is returned directly, without the null check used by the other
            // parsers.
            return simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将格式format字符串转换为date
     */
    public static Date formatToDate(String datetime, String format) {
        // Null or empty text is rejected before parsing, so every caller that builds on this
        // method, such as formatConvert and the day and year bounds, fails for empty input as
        // well.
        if (isEmpty(datetime)) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(datetime);
            if (parse != null) {
                return parse;
            }
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配");
        } catch (ParseException e) {
            throw new IllegalArgumentException("传入的时间字符串和格式不匹配", e);
        }
    }

    /**
     * 将一种格式的时间字符串转转换为另一种格式 ，如果日期字符串为空，则返回默认字符串
     */
    public static String formatConvertIfExist(String datetime, String beforeFormat,
            String afterFormat, String datestr) {
        if (isEmpty(datetime)) {
            return datestr;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(afterFormat,
                Locale.getDefault());
        // The text is parsed with beforeFormat through formatToDate, then re-rendered with
        // afterFormat. For example, "2024-03-05" read as yyyy-MM-dd and written as dd/MM/yyyy
        // gives "05/03/2024". A mismatch raises formatToDate's IllegalArgumentException.
        return simpleDateFormat.format(formatToDate(datetime, beforeFormat));
    }

    /**
     * 将一种格式的时间字符串转转换为另一种格式 ，如果日期字符串为空，则返回空
     */
    public static String formatConvertIfExist(String datetime, String beforeFormat,
            String afterFormat) {
        if (isEmpty(datetime)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(afterFormat,
                Locale.getDefault());
        return simpleDateFormat.format(formatToDate(datetime, beforeFormat));
    }

    /**
     * 将一种格式的时间字符串转转换为另一种格式
     */
    public static String formatConvert(String datetime, String beforeFormat,
            String afterFormat) {
        // Empty input returns "" here, the same as the three-argument IfExist variant.
        if (isEmpty(datetime)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(afterFormat,
                Locale.getDefault());
        return simpleDateFormat.format(formatToDate(datetime, beforeFormat));
    }

    // 日： 需要传一个指定的日期
    /**
     * 获取给定日期的当前天的开始时间
     */
    public static Date getDayBegin(Date date) {
        // The date is reduced to its local calendar day, midnight is appended and the string is
        // parsed back. For example, 2024-03-05 14:20 becomes 2024-03-05 00:00:00.000.
        return TimeFormatUtils.formatToDate(
                String.format("%s 00:00:00.000", dateToFormat(date, "yyyy-MM-dd")),
                "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * 获取给定日期的当前天的结束时间
     */
    public static Date getDayEnd(Date date) {
        // Same round trip as getDayBegin, but appending 23:59:59.999, the last millisecond of that
        // local day.
        return TimeFormatUtils.formatToDate(
                String.format("%s 23:59:59.999", dateToFormat(date, "yyyy-MM-dd")),
                "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * 获取给定日期加上天数的日期
     */
    public static Date getDay(Date now, int day) {
        // The time of day is kept. Adding to DAY_OF_MONTH carries into the month and year, so Jan
        // 31 plus 1 gives Feb 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        if (day != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, day);
        }
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 获取当前日期
     */
    public static Date getCurrentDay() {
        // Holds the full current instant, so getLastDay, getNextWeek and the similar helpers keep
        // the current time of day.
        return new Date();
    }

    /**
     * 获取当前日期的昨天的日期
     */
    public static Date getLastDay() {
        return getDay(getCurrentDay(), -1);
    }

    /**
     * 获取当前日期的明天的日期
     */
    public static Date getNextDay() {
        return getDay(getCurrentDay(), 1);
    }

    /* 周： */

    /**
     * 获取给定时间的加上weekNum周后的日期
     */
    public static Date getWeek(Date date, int weekNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (weekNum != 0) {
            // A week shift is done as weekNum * 7 days, so the weekday and the time of day stay
            // the same.
            calendar.add(Calendar.DATE, weekNum * 7);
        }
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 获取当前日期所在周的上一周的日期
     */
    public static Date getLastWeek() {
        return getWeek(getCurrentDay(), -1);
    }

    /**
     * 获取当前日期所在周的下一周的日期
     */
    public static Date getNextWeek() {
        return getWeek(getCurrentDay(), 1);
    }

    /**
     * 获取当前周的开始时间
     */
    public static Date getWeekBegin(Date date, boolean first_day_is_mon) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (first_day_is_mon) {
            // With Monday-first weeks, Sunday belongs to the week that started six days earlier.
            // Any other day moves back dayOfWeek - 2; for example, Wednesday (4) adds -2 and lands
            // on Monday. The time of day is kept.
            if (dayOfWeek == 1) {
                //如果是星期天属于当前周，则向前推六天
                calendar.add(Calendar.DATE, -6);
            } else {
                //其余天为本周的一部分，向前推dayOfWeek数-2
                calendar.add(Calendar.DATE, 2 - dayOfWeek);
            }
        } else {
            // With Sunday-first weeks, the date moves back dayOfWeek - 1; for example, Saturday
            // (7) adds -6 and lands on the preceding Sunday.
            calendar.add(Calendar.DATE, 1 - dayOfWeek);
        }
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Defaults to Monday as the first day of the week.
     */
    public static Date getWeekBegin(Date date) {
        return getWeekBegin(date, true);
    }


    /**
     * 获取指定时间的指定周的开始时间
     */
    public static Date getWeekBegin(Date now, int weekNum) {
        // The date is shifted by weekNum weeks first and then snapped to that week's Monday.
        return getWeekBegin(getWeek(now, weekNum), true);
    }

    /**
     * 获取当前周的结束时间
     */
    public static Date getWeekEnd(Date date, boolean first_day_is_mon) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // With Monday-first weeks, Sunday is already the last day and stays put, while Monday (2)
        // adds 8 - 2 = 6 and lands on Sunday. With Sunday-first weeks, the date adds 7 -
        // dayOfWeek, so Sunday (1) moves to the following Saturday.
        if (first_day_is_mon) {
            if (dayOfWeek == 1) {
                //如果是星期天,就返回本身
            } else {
                //其余天向后推到本周的星期天
                calendar.add(Calendar.DATE, 8 - dayOfWeek);
            }
        } else {
            //其余天为本周的一部分，向后推总共七天-dayOfWeek
            calendar.add(Calendar.DATE, 7 - dayOfWeek);
        }
        return new Date(calendar.getTimeInMillis());
    }

    public static Date getWeekEnd(Date date) {
        return getWeekEnd(date, true);
    }

    /**
     * Always uses Monday-first weeks after shifting by weekNum weeks.
     */
    public static Date getWeekEnd(Date now, int weekNum) {
        return getWeekEnd(getWeek(now, weekNum), true);
    }

    /**
     * 获取当前日期是周的哪一天
     */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns 1 for Sunday through 7 for Saturday, which is the index base that
        // getDayOfWeekName relies on.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 知道日期返回周的名称
     */
    public static String getDayOfWeekName(String[] strs, Date date) {
        // Exactly seven names are required, ordered with Sunday first.
        if (strs == null || strs.length != 7) {
            throw new IllegalArgumentException("传入的名称数组不能为空，且数组长度为必须是7");
        }
        // Subtracting 1 maps Sunday (1) to index 0 and Saturday (7) to index 6.
        return strs[getDayOfWeek(date) - 1];
    }

    /**
     * 知道日期返回周的名称
     */
    public static String getDayOfWeekName(Date date) {
        // The default names are listed Sunday first to match that index order.
        String[] strs = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return getDayOfWeekName(strs, date);
    }

    /* 月： */

    /**
     * 获取当前日期的上一月的日期
     */
    public static Date getLastMonth() {
        return getMonth(getCurrentDay(), -1);
    }

    /**
     * 获取当前日期的下一月的日期
     */
    public static Date getNextMonth() {
        return getMonth(getCurrentDay(), 1);
    }

    /**
     * 获取当前日期的加上参数后的月数
     */
    public static Date getMonth(Date date, int monthNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (monthNum != 0) {
            // Adding months clamps to the last valid day of the target month: Jan 31 plus 1 month
            // gives Feb 28, or Feb 29 in a leap year.
            calendar.add(Calendar.MONTH, monthNum);
        }
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 获取指定月份的第一天（保留时分秒）
     */
    public static Date getMonthBegin(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day field changes; the month, year and time of day are kept.
        calendar.set(Calendar.DATE, 1);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 获取指定月份的最后一天（保留时分秒）
     */
    public static Date getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives the real length of that month, so February 2024 gets 29 and April
        // gets 30.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new Date(calendar.getTimeInMillis());
    }

    /* 年： */

    public static Date getYear(Date date, int yearNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (yearNum != 0) {
            // Adding years clamps Feb 29 to Feb 28 in a non-leap target year.
            calendar.add(Calendar.YEAR, yearNum);
        }
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * 获取当前日期的上一年的日期
     */
    public static Date getLastYear() {
        return getYear(getCurrentDay(), -1);
    }

    /**
     * 获取当前日期的下一年的日期
     */
    public static Date getNextYear() {
        return getYear(getCurrentDay(), 1);
    }

    /**
     * 获取指定年的第一天（保留时分秒）
     */
    public static Date getYearBegin(Date date) {
        // The year and the original time are rebuilt into a string and parsed back. For example,
        // 2024-07-15 08:30:00.000 becomes 2024-01-01 08:30:00.000.
        return TimeFormatUtils.formatToDate(
                String.format("%s-01-01 %s", dateToFormat(date, "yyyy"),
                        dateToFormat(date, "HH:mm:ss.SSS")), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * 获取指定年的最后一天（保留时分秒）
     */
    public static Date getYearEnd(Date date) {
        // Same round trip as getYearBegin, landing on Dec 31 at the original time of day.
        return TimeFormatUtils.formatToDate(String
                        .format("%s-12-31 %s", dateToFormat(date, "yyyy"),
                                dateToFormat(date, "HH:mm:ss.SSS")),
                "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * 判断这一日是否为同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares local calendar dates as strings, so the time of day is ignored.
        return TimeFormatUtils.dateToFormat(date1, "yyyy-MM-dd")
                .equals(TimeFormatUtils.dateToFormat(date2, "yyyy-MM-dd"));
    }

    /**
     * 判断是否是同一周，默认以周一为每周的第一天
     */
    public static boolean isSameWeek(Date date, Date date2) {
        return isSameWeek(date, date2, true);
    }

    /**
     * 判断是否是同一周
     */
    public static boolean isSameWeek(Date date, Date date2, boolean first_day_is_mon) {
        // Two dates are in the same week when their week starts fall on the same local day. The
        // week starts keep their time of day, which isSameDay ignores.
        return isSameDay(getWeekBegin(date, first_day_is_mon),
                getWeekBegin(date2, first_day_is_mon));
    }

    /**
     * 判断是否为同一月
     */
    public static boolean isSameMonth(Date date, Date date2) {
        // The year is part of the key, so the same month in different years compares as false.
        return TimeFormatUtils.dateToFormat(date, "yyyy-MM")
                .equals(TimeFormatUtils.dateToFormat(date2, "yyyy-MM"));
    }

    /**
     * 判断是否为同一年
     */
    public static boolean isSameYear(Date date, Date date2) {
        return TimeFormatUtils.dateToFormat(date, "yyyy")
                .equals(TimeFormatUtils.dateToFormat(date2, "yyyy"));
    }

    /**
     * 获取两时间差，目标时间至当前时间
     */
    public static String getDatePoor(Date startdate, Date currentdate) {
        // A positive difference means startdate is still ahead, giving "剩余". A negative one gives
        // "超时". Zero counts as remaining.
        long l = startdate.getTime() - currentdate.getTime();
        StringBuilder tiemstr = new StringBuilder();
        if (l < 0) {
            tiemstr.append("超时:");
        } else {
            tiemstr.append("剩余:");
        }
        l = Math.abs(l);
        // The absolute gap is split into whole days, hours and minutes, and seconds are dropped.
        // For example, 90061000 ms gives 1 day, a remainder of 3661000 ms, then 1 hour and 1
        // minute.
        long day = l / (1000 * 60 * 60 * 24);
        long hour = (l % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = ((l % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        if (day != 0) {
            tiemstr.append(day).append("天");
        }
        // Hours are printed whenever there are days, even zero hours, as in "1天0小时". Minutes
        // appear only when non-zero, so a gap under one minute yields just the prefix.
        if (hour != 0 || day != 0) {
            tiemstr.append(hour).append("小时");
        }
        if (min != 0) {
            tiemstr.append(min).append("分钟");
        }

        return tiemstr.toString();
    }
}
