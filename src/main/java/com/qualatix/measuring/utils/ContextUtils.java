package com.qualatix.measuring.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.base.library.BaseApplication;

/**
 * The application context and its resources, for code that has no context of its own.
 */
public class ContextUtils {

    public static Context getContext() {
        return BaseApplication.getMContext();
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }
}
