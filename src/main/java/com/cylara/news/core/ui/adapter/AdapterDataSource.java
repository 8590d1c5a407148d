/*
 * Declares what an adapter needs from its data: item count, the item at a position and its view
 * type.
 */
package com.cylara.news.core.ui.adapter;

public interface AdapterDataSource<T> {
    T getItemAt(int position);

    int getItemCount();

    int getItemViewType(int position);
}
