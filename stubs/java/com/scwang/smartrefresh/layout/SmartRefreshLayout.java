package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout (v1): a vertical layout holding its content (declared in XML)
 * and a refresh header above it. The header shows only while a refresh runs ({@link #autoRefresh}).
 * There is no pull gesture; load-more starts when the content's RecyclerView (the content itself or
 * its first RecyclerView descendant) is scrolled to its end.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView list = findList(this);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // At the end of a list that has been scrolled (it can still go up).
                    if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(refreshing ? VISIBLE : GONE);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the listener's
     * onRefresh. Returns false (and does nothing) when refresh is disabled or already running.
     */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        showRefreshing(true);
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    /** Ends a running refresh; does nothing when none runs. */
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            showRefreshing(false);
        }
        return this;
    }

    /** Whether a load-more runs: started and not yet finished. */
    public boolean isLoading() {
        return loading;
    }

    /** Ends a running load-more; does nothing when none runs. */
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private void startLoadMore() {
        if (enableLoadMore && !loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    private void showRefreshing(boolean on) {
        refreshing = on;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(on ? VISIBLE : GONE);
            refreshHeader.onRefreshStateChanged(on);
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
