/** Stand-in for the com.veni.tools library (widgets): a simple alert or loading dialog built in code. */
package com.veni.tools.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Collects a title, a message and up to two buttons, then {@link #builder()} makes the dialog.
 * Only the buttons given a text are shown; a button runs its listener and then closes the
 * dialog. {@link #setLoadingView()} makes a spinner with the message instead, without buttons.
 * By default the dialog closes on Back but not on a touch outside.
 */
public class DialogBuilder {
    private static final int BUTTON_COLOR = 0xFF1E90FF;

    private final Context context;
    private String title;
    private CharSequence message;
    private String leftText;
    private String rightText;
    private int leftColor = BUTTON_COLOR;
    private int rightColor = BUTTON_COLOR;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;
    private boolean cancelable = true;
    private boolean cancelableOutside;
    private boolean loading;
    private Dialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setDialog_title(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setDialog_message(CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setDialog_Left(String text) {
        this.leftText = text;
        return this;
    }

    public DialogBuilder setDialog_Right(String text) {
        this.rightText = text;
        return this;
    }

    public DialogBuilder setLeftcolor(@ColorRes int color) {
        this.leftColor = ContextCompat.getColor(context, color);
        return this;
    }

    public DialogBuilder setRightcolor(@ColorRes int color) {
        this.rightColor = ContextCompat.getColor(context, color);
        return this;
    }

    public DialogBuilder setLeftlistener(View.OnClickListener listener) {
        this.leftListener = listener;
        return this;
    }

    public DialogBuilder setRightlistener(View.OnClickListener listener) {
        this.rightListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        return this;
    }

    public DialogBuilder setLoadingView() {
        this.loading = true;
        return this;
    }

    /**
     * Makes the dialog (not yet shown).
     */
    public Dialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(loading ? loadingContent() : alertContent());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = loading ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Closes the dialog made by {@link #builder()}, if it is showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View alertContent() {
        LinearLayout root = panel();
        if (title != null) {
            TextView titleView = text(title, 17, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(dp(16), dp(16), dp(16), 0);
            root.addView(titleView);
        }
        if (message != null) {
            TextView messageView = text(message, 15, 0xFF333333);
            messageView.setPadding(dp(16), dp(16), dp(16), dp(16));
            root.addView(messageView);
        }
        if (leftText != null || rightText != null) {
            root.addView(line(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (leftText != null) {
                buttons.addView(button(leftText, leftColor, leftListener), weighted());
            }
            if (leftText != null && rightText != null) {
                buttons.addView(line(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (rightText != null) {
                buttons.addView(button(rightText, rightColor, rightListener), weighted());
            }
            root.addView(buttons);
        }
        return root;
    }

    private View loadingContent() {
        LinearLayout root = panel();
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(dp(20), dp(16), dp(20), dp(16));
        root.addView(new ProgressBar(context));
        if (message != null) {
            TextView messageView = text(message, 15, 0xFF333333);
            messageView.setPadding(dp(12), 0, 0, 0);
            root.addView(messageView);
        }
        return root;
    }

    private LinearLayout panel() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        return root;
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private TextView button(String label, int color, final View.OnClickListener listener) {
        TextView view = text(label, 16, color);
        view.setPadding(0, dp(12), 0, dp(12));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return view;
    }

    private View line(int width, int height) {
        View view = new View(context);
        view.setBackgroundColor(0xFFE5E5E5);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }

    private LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
