/*
 * Turns a touch drag into an ordered string of dot digits and draws it. onTouchEvent stores the
 * latest touch point and appends each newly touched dot to the shared pattern builder, then calls
 * invalidate. onDraw reads that same builder and touch point to draw lines between the dots in
 * order, plus one line from the last dot to the finger. cell, centerX and centerY lay out the grid
 * as a square of three cells centred in the view, so the geometry follows the current size.
 */
package com.torririo.address.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3x3 grid of dots joined by dragging a finger over them. When the finger lifts, the listener
 * gets the dots in the order joined, as digits "0" to "8" counted row by row.
 */
public class PatternLockView extends View {
    /** Gets each finished pattern. */
    public interface OnPatternListener {
        void onPattern(String pattern);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder pattern = new StringBuilder();
    private OnPatternListener listener;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int dot) {
        // For example, in a 600x900 view cell is 200 and the grid's top-left corner is (0, 150).
        // Dot 5 (row 1, column 2) then centres at x = 2.5*200 = 500 and y = 150 + 1.5*200 = 450.
        return (getWidth() - 3 * cell()) / 2 + (dot % 3 + 0.5f) * cell();
    }

    private float centerY(int dot) {
        return (getHeight() - 3 * cell()) / 2 + (dot / 3 + 0.5f) * cell();
    }

    /** The dot within a third of a cell of the point, or -1. */
    private int dotAt(float x, float y) {
        for (int dot = 0; dot < 9; dot++) {
            // The hit radius is a third of a cell, so with a cell of 200 a touch counts only
            // within about 66.7 pixels of a centre.
            if (Math.hypot(x - centerX(dot), y - centerY(dot)) < cell() / 3) {
                return dot;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.setLength(0);
                // fall through: the first dot may be under the finger already
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(touchX, touchY);
                // A dot is added only once per pattern; searching for its digit works because
                // every dot is the single character 0 to 8.
                if (dot >= 0 && pattern.indexOf(String.valueOf(dot)) < 0) {
                    pattern.append(dot);
                }
                break;
            case MotionEvent.ACTION_UP:
                String drawn = pattern.toString();
                // The builder is cleared before the listener runs, so the redraw after the call
                // shows an empty grid; a lift that touched no dot reports nothing.
                pattern.setLength(0);
                if (!drawn.isEmpty() && listener != null) {
                    listener.onPattern(drawn);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pattern.setLength(0);
                break;
        }
        invalidate();
        // Returning true for every event, the down included, keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFF1E90FF);
        for (int i = 0; i < pattern.length(); i++) {
            int dot = pattern.charAt(i) - '0';
            float endX = touchX;
            float endY = touchY;
            // Every line but the last ends at the next dot; the last one ends at the stored touch
            // point, so it follows the finger while dragging.
            if (i + 1 < pattern.length()) {
                endX = centerX(pattern.charAt(i + 1) - '0');
                endY = centerY(pattern.charAt(i + 1) - '0');
            }
            canvas.drawLine(centerX(dot), centerY(dot), endX, endY, paint);
        }
        for (int dot = 0; dot < 9; dot++) {
            paint.setColor(pattern.indexOf(String.valueOf(dot)) >= 0 ? 0xFF1E90FF : Color.LTGRAY);
            canvas.drawCircle(centerX(dot), centerY(dot), cell() / 8, paint);
        }
    }
}
