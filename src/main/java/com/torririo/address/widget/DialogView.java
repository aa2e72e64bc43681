package com.torririo.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.torririo.address.R;
import com.veni.tools.widget.verticalview.SimpleViewHolder;

/**
 * A centred dialog showing a layout; the caller wires its views through setMViewHolder.
 */
public class DialogView extends Dialog {
    private final View root;

    public DialogView(Context context, @LayoutRes int layout) {
        super(context, R.style.NormalDialogStyle);
        root = LayoutInflater.from(context).inflate(layout, null);
        setContentView(root);
    }

    public void setMViewHolder(ViewHolder holder) {
        holder.onHolder(new SimpleViewHolder(root));
    }

    /** Wires the views of the dialog's layout. */
    public interface ViewHolder {
        void onHolder(SimpleViewHolder holder);
    }
}
