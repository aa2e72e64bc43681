package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's (v1) RefreshLayout: what a refresh/load-more listener is handed
 * (the layout itself).
 */
public interface RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends a running refresh; does nothing when none runs. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more; does nothing when none runs. */
    RefreshLayout finishLoadMore();
}
