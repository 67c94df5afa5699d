/*
 * A lazily created singleton holds a stack of activities. addActivity pushes each one, and on its
 * first call with a non-null activity it registers application lifecycle callbacks that drop
 * destroyed activities from that stack. finishAllActivity finishes every entry that is not already
 * finishing and then empties the stack. Both the callbacks and the callers work on the same stack.
 */
package com.renvivex.library.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps the activities added to it, so a flow can close them all at once.
 */
public class ActivityUtils {

    private static ActivityUtils sInstance;
    private final Stack<Activity> activityStack = new Stack<>();
    private boolean callbacksRegistered;

    /**
     * Synchronized so that two threads making the first call still create only one instance.
     */
    public static synchronized ActivityUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityUtils();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        // Callbacks are registered once for the life of the singleton. A null activity registers
        // nothing but is still pushed onto the stack.
        if (!callbacksRegistered && activity != null) {
            callbacksRegistered = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                // Removing the activity on destroy stops the stack from holding activities that
                // are already gone.
                @Override public void onActivityDestroyed(Activity a) { activityStack.remove(a); }
            });
        }
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Any destroy callbacks that arrive after this call remove from an empty stack, which does
        // nothing.
        activityStack.clear();
    }
}
