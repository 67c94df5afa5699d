/*
 * Identifies MIUI by a system property holding a UI version name, and Flyme by its name appearing
 * in the build display string.
 */
package com.base.library.utils.app;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Detects the MIUI and Flyme ROMs, whose status bar icons are set their own way.
 */
public class OSUtils {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is reached by reflection. Any failure yields an empty string, which
            // isMiui reads as not MIUI.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
