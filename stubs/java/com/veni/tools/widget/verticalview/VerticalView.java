/** Stand-in for the com.veni.tools library (widgets): one line of a TextViewVertical. */
package com.veni.tools.widget.verticalview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A single-line text row, filled by a {@link TextViewVertical.Adapter}.
 */
public class VerticalView extends TextView {

    public VerticalView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.DKGRAY);
    }

    public void setContentText(String text) {
        setText(text);
    }
}
