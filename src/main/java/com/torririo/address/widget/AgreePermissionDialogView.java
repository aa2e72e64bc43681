package com.torririo.address.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;

/**
 * The agreement dialog: a DialogView whose closing by the back key and by a touch outside can be
 * turned off, with a colour span for links in its text.
 */
public class AgreePermissionDialogView extends DialogView {

    public AgreePermissionDialogView(Context context, @LayoutRes int layout) {
        super(context, layout);
    }

    /** Whether the back key closes the dialog. */
    public void setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** Whether a touch outside closes the dialog. */
    public void setIscancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public ForegroundColorSpan getColorSpan(Context context, @ColorRes int color) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, color));
    }
}
