/** Stand-in for the com.veni.tools library (widgets): a label spread over its whole width. */
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line label whose characters are spaced out to fill the width, so labels of different
 * lengths line up at both ends.
 */
public class JustifyAlignTextView extends TextView {

    public JustifyAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setTitle(String title) {
        setText(title);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        TextPaint paint = getPaint();
        if (text.length() < 2 || width <= 0 || paint.measureText(text) > width) {
            super.onDraw(canvas);
            return;
        }
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        float gap = (width - paint.measureText(text)) / (text.length() - 1);
        float x = getPaddingLeft();
        float y = getBaseline();
        for (int i = 0; i < text.length(); i++) {
            String ch = String.valueOf(text.charAt(i));
            canvas.drawText(ch, x, y, paint);
            x += paint.measureText(ch) + gap;
        }
    }
}
