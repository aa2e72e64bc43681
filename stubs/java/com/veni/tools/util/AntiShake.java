/** Stand-in for the com.veni.tools library: drops repeated taps on the same view. */
package com.veni.tools.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers when each key (usually a view id) was last let through.
 */
public class AntiShake {
    private static final long MIN_INTERVAL_MS = 500;
    private static final Object NO_KEY = new Object();
    private final Map<Object, Long> lastTimes = new HashMap<>();

    /**
     * Same as {@link #check(Object)} with one shared key.
     */
    public boolean check() {
        return check(NO_KEY);
    }

    /**
     * @return true when the same key was let through less than 500 ms ago (by
     * {@link SystemClock#elapsedRealtime()}), so this tap should be dropped
     */
    public boolean check(Object key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTimes.get(key);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
