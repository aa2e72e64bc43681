/** Stand-in for the com.veni.tools library (widgets): the toolbar at the top of each screen. */
package com.veni.tools.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar built in code: a left part (back arrow, then optional text), a centred title and a
 * right part (optional text, then optional icon). Left text, right text and right icon start
 * hidden. A tap on the left part finishes the host activity unless another left listener was set
 * (null turns it off).
 * <p>
 * XML attribute (res-auto namespace): {@code showBack="false"} hides the back arrow and turns the
 * default finish off, for toolbars of tab pages. Without a background in XML the bar is blue.
 */
public class TitleView extends RelativeLayout {
    private static final int FOREGROUND = Color.WHITE;

    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightIcon;
    private final LinearLayout rightPart;
    private View.OnClickListener leftListener;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean showBack = !"false".equals(attribute(attrs, "showBack"));
        if (getBackground() == null) {
            setBackgroundColor(0xFF1E90FF);
        }
        setMinimumHeight(dp(48));

        LinearLayout leftPart = part();
        leftIcon = new ImageView(context);
        leftIcon.setImageDrawable(new IconDrawable(IconDrawable.BACK, FOREGROUND, dp(24)));
        leftIcon.setVisibility(showBack ? VISIBLE : GONE);
        leftPart.addView(leftIcon);
        leftText = sideText();
        leftPart.addView(leftText);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftPart, leftParams);

        title = new TextView(context);
        title.setTextColor(FOREGROUND);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(title, titleParams);

        rightPart = part();
        rightText = sideText();
        rightPart.addView(rightText);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        rightPart.addView(rightIcon);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightPart, rightParams);

        if (showBack) {
            leftListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = hostActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            };
        }
        leftPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
    }

    public void setTitle(@StringRes int resId) {
        title.setText(resId);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setLeftIcon(@DrawableRes int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
    }

    public void setLeftIconVisibility(boolean visible) {
        leftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftTextVisibility(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIconVisibility(boolean visible) {
        rightIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextVisibility(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces the left part's tap action; null leaves the left part without one.
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftListener = listener;
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightPart.setOnClickListener(listener);
    }

    private LinearLayout part() {
        LinearLayout part = new LinearLayout(getContext());
        part.setOrientation(LinearLayout.HORIZONTAL);
        part.setGravity(Gravity.CENTER_VERTICAL);
        part.setMinimumHeight(dp(48));
        part.setPadding(dp(12), 0, dp(12), 0);
        return part;
    }

    private TextView sideText() {
        TextView text = new TextView(getContext());
        text.setTextColor(FOREGROUND);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setSingleLine(true);
        text.setPadding(dp(4), 0, dp(4), 0);
        text.setVisibility(GONE);
        return text;
    }

    /**
     * The value of the attribute with this name, in whatever namespace, or null.
     */
    private static String attribute(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeValue(i);
                }
            }
        }
        return null;
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
