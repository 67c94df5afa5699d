package com.base.library.utils.baseactivityutils;

import android.content.Context;
import android.os.SystemClock;

import com.base.library.BaseApplication;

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

    /**
     * The application the last accepted click belongs to; a new application instance (a restarted
     * app in the same VM) starts with no click.
     */
    private static Context lastClickApplication;

    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    /**
     * @param delayTime interval in ms within which a second click counts as fast
     */
    public static synchronized boolean isFastClick(int delayTime) {
        long time = SystemClock.elapsedRealtime();
        Context application = BaseApplication.getMContext();
        // A clock behind the last click (a restarted clock) starts over instead of blocking.
        if (lastClickTime != 0 && application == lastClickApplication
                && time >= lastClickTime && time - lastClickTime < delayTime) {
            return true;
        }
        lastClickTime = time == 0 ? 1 : time;
        lastClickApplication = application;
        return false;
    }
}
