package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (v2) BaseSectionQuickAdapter: section headers
 * ({@code isHeader == true}) use {@code sectionHeadResId} and {@link #convertHead}; the other items
 * use {@code layoutResId} and {@link #convert}.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private static final int TYPE_SECTION_HEAD = 0x10000444;

    private final int sectionHeadResId;

    /** {@code data} may be null (an empty list). */
    public BaseSectionQuickAdapter(@LayoutRes int layoutResId, @LayoutRes int sectionHeadResId, List<T> data) {
        super(layoutResId);
        this.sectionHeadResId = sectionHeadResId;
        if (data != null) {
            items().addAll(data);
        }
    }

    /** Binds one section header. */
    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int index) {
        return items().get(index).isHeader ? TYPE_SECTION_HEAD : super.getDefItemViewType(index);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return viewType == TYPE_SECTION_HEAD ? sectionHeadResId : super.getItemLayoutId(viewType);
    }

    @Override
    protected void bindItem(K helper, T item, int viewType) {
        if (viewType == TYPE_SECTION_HEAD) {
            convertHead(helper, item);
        } else {
            convert(helper, item);
        }
    }
}
