package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's (v1) RefreshLayout: what a refresh/load-more listener is handed
 * (the layout itself).
 */
public interface RefreshLayout {
}
