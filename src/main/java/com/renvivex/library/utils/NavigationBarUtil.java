/*
 * Sets the activity window's navigation bar to the given colour value.
 */
package com.renvivex.library.utils;

import android.app.Activity;

/**
 * Colours the system navigation bar.
 */
public class NavigationBarUtil {

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }
}
