/** Stand-in for the com.veni.tools library: string extras for starting an activity. */
package com.veni.tools.base.ui;

import android.os.Bundle;

/**
 * String and boolean values that become plain extras of the Intent that starts a screen. An
 * instance can be reused: reading it does not change it.
 */
public class JumpOptions {
    private final Bundle bundle = new Bundle();

    public JumpOptions setBundle(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public JumpOptions setBundle(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    /**
     * A copy of the values, ready for {@code Intent.putExtras}.
     */
    public Bundle getBundle() {
        return new Bundle(bundle);
    }
}
