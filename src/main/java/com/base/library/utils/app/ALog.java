/*
 * Static logging wrappers that all hand the message to KLog.debug; the five level-named methods
 * are gated by a constant flag, and debug is the only one that always logs.
 */
package com.base.library.utils.app;

import com.socks.library.KLog;

public class ALog {
    /**
     * Compile-time constant; while it is false, v, d, i, w and e do nothing.
     */
    private static final boolean isOpen = false;

    public static void v(String msg) {
        if (isOpen)
            KLog.debug(msg);
    }

    public static void d(String msg) {
        if (isOpen)
            KLog.debug(msg);
    }

    public static void i(String msg) {
        if (isOpen)
            KLog.debug(msg);
    }

    public static void w(String msg) {
        if (isOpen)
            KLog.debug(msg);
    }

    public static void e(String msg) {
        if (isOpen)
            KLog.debug(msg);
    }

    public static void debug(String msg) {
        KLog.debug(msg);
    }
}
