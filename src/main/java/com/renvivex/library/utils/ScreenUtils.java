/*
 * Converts between dp and px using the display density, and reads the screen width and status bar
 * height from resources.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp/px conversions.
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5, which
        // becomes 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Status bar height in pixels, from the system dimension; 0 if the system has none.
     */
    public static int getStateBarHeight2(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's own dimension by name, and 0 means it was not found.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
