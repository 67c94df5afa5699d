package com.base.library.utils.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key/value store (login name, token, user id, permissions, settings). One
 * SharedPreferences file, reached through the application context.
 */
public class Sharedpreferences_Utils {

    private static final String FILE_NAME = "base_shared_preferences";

    private static volatile Sharedpreferences_Utils instance;

    private final Context appContext;
    private final SharedPreferences sharedPreferences;

    private Sharedpreferences_Utils(Context appContext) {
        this.appContext = appContext;
        sharedPreferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store of the application the context belongs to (rebuilt if the application changed).
     * Without a context (an adapter built before it is attached has none yet) it is the running
     * application's store.
     */
    public static Sharedpreferences_Utils getInstance(Context context) {
        Context appContext = context != null ? context.getApplicationContext() : Utils.getApp();
        Sharedpreferences_Utils current = instance;
        if (current == null || current.appContext != appContext) {
            synchronized (Sharedpreferences_Utils.class) {
                current = instance;
                if (current == null || current.appContext != appContext) {
                    current = new Sharedpreferences_Utils(appContext);
                    instance = current;
                }
            }
        }
        return current;
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
