package com.cylara.news.news

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.ui.adapter.AdapterDataSource
import com.cylara.news.news.ui.model.FeedItem

/** The feed adapter of the list, either set directly or nested inside a ConcatAdapter. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.findItemAdapter(): AdapterDataSource<FeedItem>? {
    // In a ConcatAdapter, the first nested adapter that is an AdapterDataSource is used.
    val itemAdapter = (adapter as? AdapterDataSource<FeedItem>) ?: (adapter as? ConcatAdapter)?.adapters?.find { it is AdapterDataSource<*> }
    return itemAdapter as? AdapterDataSource<FeedItem>
}

/** True once [interval] ms have passed since [lastTime]; a feed never loaded (lastTime 0) is due. */
fun isRefreshDue(lastTime: Long, interval: Long): Boolean =
    System.currentTimeMillis() - lastTime >= interval
