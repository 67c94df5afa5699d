/*
 * Converts decimal strings using a digits-only factor. The Int variants multiply by it and
 * truncate the result, and the Float variants divide by it and return the quotient as text. Each
 * variant returns null, the caller's default or an empty string when the input is empty or
 * isNumeric rejects the factor.
 */
package com.qualatix.measuring.utils;

import com.blankj.utilcode.util.ObjectUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeChangeUtils {
    public static Integer stringChangeInt(String temp,String num) {
        if (ObjectUtils.isEmpty(temp)) {
            return null;
        }
        if (isNumeric(num)) {
            // Rounds to 4 places, multiplies, and intValue truncates: "1.23456" with "100" gives
            // 123.46, then 123. Text that is not a decimal throws NumberFormatException.
            BigDecimal bd = new BigDecimal(temp).setScale(4, BigDecimal.ROUND_HALF_UP);
            return bd.multiply(new BigDecimal(num)).intValue();
        } else {
            return null;
        }
    }

    public static Integer stringChangeInteger(String temp,String num,Integer integer) {
        if (ObjectUtils.isEmpty(temp)) {
            return integer;
        }
        if (isNumeric(num)) {
            BigDecimal bd = new BigDecimal(temp).setScale(4, BigDecimal.ROUND_HALF_UP);
            return bd.multiply(new BigDecimal(num)).intValue();
        } else {
            return integer;
        }
    }

    public static String stringChangeFloat(String temp,String num) {
        if (ObjectUtils.isEmpty(temp)) {
            return "";
        }
        if (isNumeric(num)) {
            BigDecimal bd = new BigDecimal(temp).setScale(4, BigDecimal.ROUND_HALF_UP);
            // "1234" divided by "100" gives "12.34"; a factor of "0" passes isNumeric, so divide
            // throws ArithmeticException.
            Float bdNum = bd.divide(new BigDecimal(num), 4, BigDecimal.ROUND_HALF_UP).floatValue();
            return bdNum + "";
        } else {
            return "";
        }
    }

    public static String stringChangeFloat(String temp,String num,Integer scale) {
        if (ObjectUtils.isEmpty(temp) || temp.contains("null")) {
            return "";
        }
        if (isNumeric(num)) {
            BigDecimal bd = new BigDecimal(temp).setScale(scale, BigDecimal.ROUND_HALF_UP);
            Float bdNum = bd.divide(new BigDecimal(num), scale, BigDecimal.ROUND_HALF_UP).floatValue();
            return bdNum + "";
        } else {
            return "";
        }
    }

    public static boolean isNumeric(String value) {
        if (ObjectUtils.isEmpty(value)) {
            return false;
        }
        // Only digits match, so "1.5" and "-2" are rejected.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(value);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }
}
