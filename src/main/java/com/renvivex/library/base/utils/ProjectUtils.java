/*
 * Tells which app build is running by comparing the context's package name with fixed package
 * names, and maps the result to a short tag. isCBSCompany is true whenever isCompany or isZHT
 * would be true. getPackageNameSimple checks isCBS before isZHT and falls back to "company" for
 * every other package.
 */
package com.renvivex.library.base.utils;

import android.content.Context;

public class ProjectUtils {


    /**
     * Any exception from reading the package name, for example with a null context, is swallowed
     * and reported as false; the checks below follow the same pattern.
     */
    public static boolean isCBS(Context context) {
        try {
            if ("cbs.chaboshi".equals(context.getPackageName())) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * True for either of the two packages that isCompany and isZHT match separately.
     */
    public static boolean isCBSCompany(Context context) {
        try {
            String packageName = context.getPackageName();
            if ("cbs.enterprise.com".equals(packageName) || "com.geekengine.zht".equals(packageName)) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isCompany(Context context) {
        try {
            if ("cbs.enterprise.com".equals(context.getPackageName())) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    public static boolean isZHT(Context context) {
        try {
            if ("com.geekengine.zht".equals(context.getPackageName())) {
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }


    /**
     * A package matching neither isCBS nor isZHT, whether it is the one isCompany matches or any
     * unknown one, yields "company".
     */
    public static String getPackageNameSimple(Context context) {
        if (isCBS(context)) {
            return "cbs";
        } else if (isZHT(context)) {
            return "zht";
        } else {
            return "company";
        }
    }
}
