/** Stand-in for the com.veni.tools library: ready-made intents. */
package com.veni.tools.util;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number filled in (needs no call permission).
     */
    public static Intent getCallIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    /**
     * Opens the url (any scheme) in whatever app handles it.
     */
    public static Intent getWebViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
