/** Stand-in for the com.veni.tools library (widgets): a counter display. */
package com.veni.tools.widget.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for a number; set it with setText. (No rolling animation in this stand-in.)
 */
public class TickerView extends TextView {

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
