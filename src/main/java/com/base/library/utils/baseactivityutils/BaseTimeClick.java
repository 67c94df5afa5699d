package com.base.library.utils.baseactivityutils;

import android.os.SystemClock;

/**
 * Click guard shared by all screens: a click that comes within the interval of the last accepted
 * one is a fast (double) click and should be ignored.
 */
public class BaseTimeClick {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * 0 means no click accepted yet.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * @param delayTime interval in ms within which a second click counts as fast
     */
    public static synchronized boolean isFastClick(int delayTime) {
        long time = SystemClock.elapsedRealtime();
        // A clock behind the last click (a restarted clock) starts over instead of blocking.
        if (lastClickTime != 0 && time >= lastClickTime && time - lastClickTime < delayTime) {
            return true;
        }
        lastClickTime = time == 0 ? 1 : time;
        return false;
    }
}
