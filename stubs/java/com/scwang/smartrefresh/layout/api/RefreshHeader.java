package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout's (v1) RefreshHeader: the view a {@link RefreshLayout} shows
 * above its content while a refresh runs.
 */
public interface RefreshHeader {
    /** The header's view; the layout adds it above the content. */
    @NonNull
    View getView();

    /** Told {@code true} when a refresh starts and {@code false} when it finishes. */
    void onRefreshStateChanged(boolean refreshing);
}
