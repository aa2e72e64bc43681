/** Stand-in for the com.veni.tools library (widgets): lines that scroll up one after another. */
package com.veni.tools.widget.verticalview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one row at a time and slides the next one up from below every 3 seconds (when there is
 * more than one). Rows are {@link VerticalView}s filled and clicked through an {@link Adapter}.
 */
public class TextViewVertical extends ViewFlipper {

    /**
     * Fills the row for each model and hears taps on rows.
     */
    public interface Adapter<M> {
        void fillVerticalItem(VerticalView verticalItem, M model, int position);

        void onVerticalItemClick(VerticalView verticalItem, M model, int position);
    }

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Replaces the rows with one per model (null means none).
     */
    public <M> void setData(final List<M> data, final Adapter<M> adapter) {
        stopFlipping();
        removeAllViews();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final VerticalView row = new VerticalView(getContext());
            adapter.fillVerticalItem(row, data.get(i), i);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onVerticalItemClick(row, data.get(position), position);
                }
            });
            addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (data.size() > 1) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
