/*
 * Shows a download progress dialog built in code, with no layout resource: a vertical layout
 * holding a horizontal progress bar and a text line below it. The back key does not close it.
 * Callers drive it through setProgress and setPrecentdes, in either order.
 */
package com.torririo.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows how far the download of a new version has got.
 */
public class DownLoadProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView precentdes;

    public DownLoadProgressDialog(Context context) {
        super(context);
        setTitle("正在下载");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar runs from 0 to 100, so setProgress takes a percentage; for example, 37 fills 37
        // per cent of the bar.
        progressBar.setMax(100);
        layout.addView(progressBar);
        precentdes = new TextView(context);
        layout.addView(precentdes);
        setContentView(layout);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setPrecentdes(String text) {
        precentdes.setText(text);
    }
}
