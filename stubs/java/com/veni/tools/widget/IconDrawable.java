/** Stand-in for the com.veni.tools library (widgets): the small icons, drawn in code. */
package com.veni.tools.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Line icons for the widgets, which have no image resources: a back chevron, a clear cross and an
 * open or crossed-out eye.
 */
class IconDrawable extends Drawable {
    static final int BACK = 0;
    static final int CLEAR = 1;
    static final int EYE_OPEN = 2;
    static final int EYE_CLOSED = 3;

    private final int kind;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    IconDrawable(int kind, int color, int sizePx) {
        this.kind = kind;
        this.size = sizePx;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setBounds(0, 0, sizePx, sizePx);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float x = b.left;
        float y = b.top;
        paint.setStrokeWidth(Math.max(1f, w / 12f));
        if (kind == BACK) {
            Path path = new Path();
            path.moveTo(x + w * 0.62f, y + h * 0.2f);
            path.lineTo(x + w * 0.32f, y + h * 0.5f);
            path.lineTo(x + w * 0.62f, y + h * 0.8f);
            canvas.drawPath(path, paint);
        } else if (kind == CLEAR) {
            canvas.drawLine(x + w * 0.28f, y + h * 0.28f, x + w * 0.72f, y + h * 0.72f, paint);
            canvas.drawLine(x + w * 0.72f, y + h * 0.28f, x + w * 0.28f, y + h * 0.72f, paint);
        } else {
            canvas.drawOval(new RectF(x + w * 0.1f, y + h * 0.28f, x + w * 0.9f, y + h * 0.72f), paint);
            canvas.drawCircle(x + w * 0.5f, y + h * 0.5f, w * 0.1f, paint);
            if (kind == EYE_CLOSED) {
                canvas.drawLine(x + w * 0.18f, y + h * 0.82f, x + w * 0.82f, y + h * 0.18f, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
