package com.base.library;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application class. It keeps the application context for code that has no
 * context of its own (storage, package info, image domain).
 */
public class BaseApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    /**
     * The application context, set in onCreate; null before the Application has been created.
     */
    public static Context getMContext() {
        return mContext;
    }
}
