package com.torririo.address.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.veni.tools.widget.verticalview.SimpleViewHolder;

/**
 * A drop-down menu from a layout: a PopupWindow at the top right of the anchor's window, offset_x
 * from the right edge and offset_y from the top. A tap outside closes it.
 */
public class PopMenu {
    /** Wires the menu's views before it shows. */
    public interface ViewHolder {
        void onHolder(SimpleViewHolder holder);
    }

    private final Context context;
    private final int layoutId;
    private int offset_x;
    private int offset_y;
    private View offsetview;
    private ViewHolder mViewHolder;
    private PopupWindow popupWindow;

    public PopMenu(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setOffset_x(int offset_x) {
        this.offset_x = offset_x;
    }

    public void setOffset_y(int offset_y) {
        this.offset_y = offset_y;
    }

    public void setOffsetview(View offsetview) {
        this.offsetview = offsetview;
    }

    public void setMViewHolder(ViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
    }

    /** Inflates the layout, lets the holder wire it, and shows the menu. */
    public void init() {
        View content = LayoutInflater.from(context).inflate(layoutId, null);
        if (mViewHolder != null) {
            mViewHolder.onHolder(new SimpleViewHolder(content));
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(offsetview, Gravity.TOP | Gravity.END, offset_x, offset_y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
