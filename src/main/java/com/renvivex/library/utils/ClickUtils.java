package com.renvivex.library.utils;

/**
 * Guards against double taps: true when the previous call was less than 500 ms ago.
 */
public class ClickUtils {

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean fast = currentTime - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return fast;
    }
}
