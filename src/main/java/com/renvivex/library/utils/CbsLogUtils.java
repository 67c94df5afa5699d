/*
 * Routes messages to android.util.Log under the fixed tag CbsLogUtils. Each level method writes
 * only while the public, mutable DEBUG flag is true, and that flag starts false.
 */
package com.renvivex.library.utils;

import android.util.Log;

public class CbsLogUtils {

    public static boolean DEBUG = false;

    public static final String TAG = "CbsLogUtils";

    public static void d(String msg) {
        if (DEBUG)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (DEBUG)
            Log.e(TAG, msg);
    }


    public static void i(String msg) {
        if (DEBUG)
            Log.i(TAG, msg);
    }

    public static void v(String msg) {
        if (DEBUG)
            Log.v(TAG, msg);
    }

    public static void w(String msg) {
        if (DEBUG)
            Log.w(TAG, msg);
    }

}
