/** Stand-in for the com.veni.tools library: a click listener that drops fast repeats. */
package com.veni.tools.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to {@link #onNoDoubleClick} unless this listener accepted one less than
 * 500 ms earlier (by {@link SystemClock#elapsedRealtime()}).
 */
public abstract class OnNoFastClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClickTime = -1;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onNoDoubleClick(v);
    }

    protected abstract void onNoDoubleClick(View v);
}
