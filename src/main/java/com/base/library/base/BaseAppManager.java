package com.base.library.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in start order (BaseActivity adds itself in onCreate and removes itself
 * in onDestroy), so a flow can close the screens behind it.
 */
public class BaseAppManager {

    private static BaseAppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized BaseAppManager getInstance() {
        if (instance == null) {
            instance = new BaseAppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public synchronized void clear() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes every activity except the top one (the screen calling this).
     */
    public synchronized void clearBackActivities() {
        for (int i = activities.size() - 2; i >= 0; i--) {
            Activity activity = activities.remove(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the given number of activities just below the top one, e.g. with count 2 the two
     * screens the current one was opened from.
     */
    public synchronized void clearCountActivities(int count) {
        for (int i = activities.size() - 2; i >= 0 && count > 0; i--, count--) {
            Activity activity = activities.remove(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
