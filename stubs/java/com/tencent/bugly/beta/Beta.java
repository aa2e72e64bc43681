package com.tencent.bugly.beta;

import android.util.Log;

/**
 * Stand-in for Tencent Bugly's Beta (upgrade service; a plain stand-in, not rebuilt): there is no
 * upgrade service in this build, so a check finds nothing and only logs that.
 */
public final class Beta {
    private Beta() {
    }

    public static void checkUpgrade() {
        Log.i("Beta", "No upgrade service here; no update offered");
    }
}
