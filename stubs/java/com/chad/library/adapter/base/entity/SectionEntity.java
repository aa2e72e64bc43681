package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's (v2) SectionEntity: an item of a sectioned list,
 * either a header (its title is not kept: nothing reads it) or a content row holding {@code t}.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
