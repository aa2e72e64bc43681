package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (v2) BaseQuickAdapter: a RecyclerView adapter that
 * inflates {@code layoutResId} for each item and lets the subclass fill it in {@link #convert}.
 * An optional header block sits at position 0; an optional empty view replaces everything while
 * the data is empty.
 * <p>
 * Subclasses are anonymous classes inside activities and fragments, so this class must not declare
 * accessible members named like theirs ({@code context}, {@code TAG}, {@code startActivity}, ...).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_EMPTY = 0x10000555;

    /** The RecyclerView's context, set before the first {@link #convert} call. */
    protected Context mContext;

    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Binds one data item to its row. */
    protected abstract void convert(K helper, T item);

    /** Copies the given items in place of the current ones and redraws the list. */
    public void replaceData(Collection<? extends T> newData) {
        List<T> copy = newData == null ? new ArrayList<T>() : new ArrayList<T>(newData);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /** Shows {@code emptyView} instead of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Items appear without an animation here; kept so callers need no change. */
    public void openLoadAnimation() {
    }

    /** Adds a view to the header block at position 0; data rows move down by one. */
    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** The view type of data item {@code index}; subclasses with several row layouts override it. */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /** The layout inflated for rows of {@code viewType}. */
    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    /** Binds data item {@code item} of {@code viewType}; plain rows go to {@link #convert}. */
    protected void bindItem(K helper, T item, int viewType) {
        convert(helper, item);
    }

    final List<T> items() {
        return data;
    }

    private boolean showsEmpty() {
        return emptyLayout != null && data.isEmpty();
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        int headers = headerCount();
        return position < headers ? TYPE_HEADER : getDefItemViewType(position - headers);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_EMPTY) {
            view = detach(emptyLayout);
        } else if (viewType == TYPE_HEADER) {
            view = detach(headerLayout);
        } else {
            view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != TYPE_EMPTY && viewType != TYPE_HEADER) {
            bindItem(holder, data.get(position - headerCount()), viewType);
        }
    }

    /** Takes a shared view (header block, empty view) out of a previous parent. */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
