/*
 * Holds at most one loading dialog for the whole app. showDialog first dismisses any dialog it
 * holds, then builds a spinner-and-text layout in code and shows it.
 */
package com.torririo.address.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog shown while a request runs.
 */
public class HttpTipLoadDialog {
    private static final HttpTipLoadDialog httpTipLoadDialog = new HttpTipLoadDialog();
    private Dialog dialog;

    public static HttpTipLoadDialog getHttpTipLoadDialog() {
        return httpTipLoadDialog;
    }

    public void showDialog(Context context, String message) {
        dismissDialog();
        // A Dialog needs a live activity window, so a non-activity or finishing context gets no
        // dialog; the earlier one has already been dismissed.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(30, 0, 0, 0);
        layout.addView(text);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        // Touching outside does not close it; only dismissDialog (or back) does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its activity is already gone
            }
            // Cleared even when dismiss threw, so the next call starts clean.
            dialog = null;
        }
    }
}
