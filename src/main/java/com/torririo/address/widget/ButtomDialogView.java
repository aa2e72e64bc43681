package com.torririo.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torririo.address.R;
import com.veni.tools.widget.verticalview.SimpleViewHolder;

/**
 * A sheet at the bottom of the screen, full width, showing a layout; the caller wires its views
 * through setMViewHolder.
 */
public class ButtomDialogView extends Dialog {
    private final View root;

    public ButtomDialogView(Context context, @LayoutRes int layout) {
        super(context, R.style.NormalDialogStyle);
        root = LayoutInflater.from(context).inflate(layout, null);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMViewHolder(ViewHolder holder) {
        holder.onHolder(new SimpleViewHolder(root));
    }

    /** Wires the views of the sheet's layout. */
    public interface ViewHolder {
        void onHolder(SimpleViewHolder holder);
    }
}
