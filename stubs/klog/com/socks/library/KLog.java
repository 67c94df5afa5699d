// Stand-in for KLog (com.socks.library): logs to logcat under the tag "KLog".
package com.socks.library;

import android.util.Log;

public class KLog {
    public static final String TAG = "KLog";

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
