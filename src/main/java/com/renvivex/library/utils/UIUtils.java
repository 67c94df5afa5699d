/*
 * Forwards toasts to ToastUtils and keyboard hiding to Utils.hideSoftInput, passing the same
 * arguments through.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.view.View;

/**
 * Toast and keyboard helpers for the screens.
 */
public class UIUtils {

    public static void showToast(Context context, String text) {
        ToastUtils.showToast(context, text);
    }

    public static void hideSoftInput(View view, Context context) {
        Utils.hideSoftInput(view, context);
    }
}
