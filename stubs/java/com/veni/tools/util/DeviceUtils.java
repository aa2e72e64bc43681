/** Stand-in for the com.veni.tools library: screen metrics. */
package com.veni.tools.util;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
