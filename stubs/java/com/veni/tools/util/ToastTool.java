/** Stand-in for the com.veni.tools library: short toasts on the application context. */
package com.veni.tools.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.veni.tools.VnUtils;

/**
 * Short toasts of four kinds. The kinds look the same here; each shows the plain message.
 */
public final class ToastTool {
    private ToastTool() {
    }

    public static void error(String msg) {
        show(msg);
    }

    public static void error(@StringRes int resId) {
        show(text(resId));
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void normal(String msg) {
        show(msg);
    }

    public static void normal(@StringRes int resId) {
        show(text(resId));
    }

    public static void warning(String msg) {
        show(msg);
    }

    public static void warning(@StringRes int resId) {
        show(text(resId));
    }

    private static CharSequence text(int resId) {
        Context context = VnUtils.getContext();
        return context == null ? null : context.getText(resId);
    }

    private static void show(CharSequence msg) {
        Context context = VnUtils.getContext();
        if (context != null && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
