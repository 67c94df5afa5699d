package com.renvivex.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small text and keyboard helpers.
 */
public class Utils {

    /**
     * The value as text, or "" for null.
     */
    public static String isNull(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * The value as text, or "--" for null or empty text.
     */
    public static String isNullBar(Object obj) {
        String text = obj == null ? null : String.valueOf(obj);
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    public static void hideSoftInput(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
