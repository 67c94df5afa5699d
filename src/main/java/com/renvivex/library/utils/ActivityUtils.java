package com.renvivex.library.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities added to it, so a flow can close them all at once.
 */
public class ActivityUtils {

    private static ActivityUtils sInstance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActivityUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityUtils();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
