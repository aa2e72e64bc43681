/** Stand-in for the com.veni.tools library: a countdown shown on a TextView. */
package com.veni.tools.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.veni.tools.listener.OnDelayListener;

/**
 * Counts down in whole seconds from the moment it is created. {@link #cancel()} stops it without
 * running the end action.
 */
public class CaptchaTime extends CountDownTimer {
    private final TextView view;
    private final String tickText;
    private final String finishText;
    private final OnDelayListener listener;

    /**
     * For a "get code" button: the view is disabled and shows "Ns"; at the end its text comes back
     * and it is enabled again.
     */
    public CaptchaTime(TextView view, long seconds) {
        this(view, seconds, null, view.getText().toString(), null);
        view.setEnabled(false);
    }

    /**
     * Shows tickText followed by the seconds left; at the end shows finishText and runs the
     * listener. The view stays clickable.
     */
    public CaptchaTime(TextView view, long seconds, String tickText, String finishText, OnDelayListener listener) {
        super(seconds * 1000L, 1000L);
        this.view = view;
        this.tickText = tickText;
        this.finishText = finishText;
        this.listener = listener;
        show(seconds);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show((millisUntilFinished + 999) / 1000);
    }

    @Override
    public void onFinish() {
        view.setText(finishText);
        view.setEnabled(true);
        if (listener != null) {
            listener.doSomething();
        }
    }

    private void show(long secondsLeft) {
        view.setText(tickText == null ? secondsLeft + "s" : tickText + " " + secondsLeft + "s");
    }
}
