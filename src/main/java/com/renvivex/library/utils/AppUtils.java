/*
 * Reads the app label from ApplicationInfo and the version fields from the PackageInfo of the
 * context's own package. When a lookup fails, it returns "" or 0 instead of null.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The host app's name and version from the package manager.
 */
public class AppUtils {

    /**
     * Returns null when the package manager does not know the context's package, after printing
     * the stack trace.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static Integer getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A null info gives 0, which is boxed to the Integer return type.
        return info == null ? 0 : info.versionCode;
    }
}
