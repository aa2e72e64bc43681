/** Stand-in for the com.veni.tools library: error-level logging on android.util.Log. */
package com.veni.tools;

import android.util.Log;

/**
 * Error-level log lines. Null tags and messages are allowed, and nothing here throws.
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
    }

    /**
     * Same as {@link #e}, kept under its own name because callers use both.
     */
    public static void eTag(String tag, String msg) {
        e(tag, msg);
    }
}
