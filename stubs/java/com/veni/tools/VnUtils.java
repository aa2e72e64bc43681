/** Stand-in for the com.veni.tools library: holds the application context. */
package com.veni.tools;

import android.content.Context;

/**
 * Keeps the application context that the toasts and other helpers use.
 */
public final class VnUtils {
    private static Context context;

    private VnUtils() {
    }

    /**
     * Stores the application context. The flags and numbers switch features of the real library
     * that this stand-in does not have, so they are ignored.
     */
    public static void init(Context app, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
                            int value1, int value2, int value3) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
