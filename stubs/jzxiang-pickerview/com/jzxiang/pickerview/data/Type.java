// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): which wheels a picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** year, month, day, hour and minute */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH,
    YEAR
}
