/** Stand-in for the com.veni.tools library (widgets): a password field with show/hide. */
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Starts with the text hidden. The eye at the right end switches between hidden and shown text.
 */
public class PasswordEditText extends EditText {
    private final IconDrawable hiddenIcon;
    private final IconDrawable shownIcon;
    private boolean shown;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        hiddenIcon = new IconDrawable(IconDrawable.EYE_CLOSED, Color.GRAY, size);
        shownIcon = new IconDrawable(IconDrawable.EYE_OPEN, Color.GRAY, size);
        setShown(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - hiddenIcon.getIntrinsicWidth()) {
            setShown(!shown);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setShown(boolean show) {
        shown = show;
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                show ? shownIcon : hiddenIcon, getCompoundDrawables()[3]);
        setSelection(length());
    }
}
