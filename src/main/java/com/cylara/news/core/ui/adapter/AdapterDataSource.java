package com.cylara.news.core.ui.adapter;

/**
 * Position-indexed source an adapter reads for items, item count and view types.
 */
public interface AdapterDataSource<T> {
    T getItem2(int i);

    int getItemCount();

    int getItemViewType(int i);
}
