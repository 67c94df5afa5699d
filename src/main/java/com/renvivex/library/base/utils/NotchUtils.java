/*
 * Answers two layout questions for web pages: the status bar height, which is delegated to
 * ScreenUtils unchanged, and whether the activity's window reports a display cutout. The cutout
 * check reads it from the decor view's root window insets.
 */
package com.renvivex.library.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.renvivex.library.utils.ScreenUtils;

/**
 * Notch (display cutout) and status bar facts for the web pages.
 */
public class NotchUtils {

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStateBarHeight2(context);
    }

    public static boolean hasNotchInScreen(Activity activity) {
        // Display cutouts are only exposed from API 28 (P), so older devices always report no
        // notch here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        // Root insets are null until the decor view is attached to a window, so a call made before
        // attachment returns false even on a notched screen.
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
