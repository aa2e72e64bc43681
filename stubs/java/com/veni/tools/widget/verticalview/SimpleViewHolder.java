/** Stand-in for the com.veni.tools library (widgets): view lookup for a dialog or menu layout. */
package com.veni.tools.widget.verticalview;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

/**
 * Finds (and remembers) the views of one inflated layout.
 */
public class SimpleViewHolder {
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public SimpleViewHolder(View root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }
}
