/** Stand-in for the com.veni.tools library (widgets): list dividers for a RecyclerView. */
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured dividers of a fixed size. Direction mode 0 puts one below each item, 1 one to the
 * right of each item, 2 both (lists and grids).
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();
    private int mode;

    public ItemDecoration(Context context, int sizePx, @ColorRes int color) {
        this.size = sizePx;
        paint.setColor(ContextCompat.getColor(context, color));
    }

    public void setDirectionMode(int mode) {
        this.mode = mode;
    }

    private boolean below() {
        return mode == 0 || mode == 2;
    }

    private boolean right() {
        return mode == 1 || mode == 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, right() ? size : 0, below() ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (below()) {
                c.drawRect(child.getLeft() - params.leftMargin, bottom,
                        right + (right() ? size : 0), bottom + size, paint);
            }
            if (right()) {
                c.drawRect(right, child.getTop() - params.topMargin, right + size, bottom, paint);
            }
        }
    }
}
