/** Stand-in for the com.veni.tools library: size conversion. */
package com.veni.tools.util;

import android.content.Context;

public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * dp to pixels, rounded (6 dp at density 3 gives 18).
     */
    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
