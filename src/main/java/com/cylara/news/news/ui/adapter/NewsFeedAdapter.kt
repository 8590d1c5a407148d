/*
 * Shows feed items with ListAdapter diffing, while NewsFeedAdapterDelegate creates and binds
 * holders and follows their attach, detach and recycle events. Each item's layoutId doubles as its
 * view type, which the delegate receives when it creates a holder. getItemAt exposes items through
 * AdapterDataSource.
 */
package com.cylara.news.news.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.cylara.news.core.ui.adapter.AdapterDataSource
import com.cylara.news.news.NewsItemDiffCallback
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.model.FeedItem

/**
 * Adapter used to display the news articles
 *
 * @param lifecycleOwner - lifecycleOwner handed to the [NewsFeedAdapterDelegate]
 * @param onItemClickListener - click listener for handling clicks on this screen; cannot be `null`.
 */
open class NewsFeedAdapter(
    private val lifecycleOwner: LifecycleOwner? = null,
    private val onItemClickListener: NewsFeedListener)
    : ListAdapter<FeedItem, FeedViewHolder>(NewsItemDiffCallback()),
    AdapterDataSource<FeedItem> {

    private val delegate = NewsFeedAdapterDelegate(lifecycleOwner, onItemClickListener)

    override fun getItem(position: Int): FeedItem = super.getItem(position)

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        delegate.onBindViewHolder(holder, getItem(position))
    }

    override fun getItemAt(position: Int): FeedItem = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder =
        delegate.onCreateViewHolder(
            parent,
            viewType
        )

    interface NewsFeedListener {
        fun onItemClicked(item: FeedItem)

        fun onItemSaved(item: FeedItem)

        fun onItemDismissed(item: FeedItem)
    }

    /**
     * Attach calls super before the delegate, while detach and recycle call the delegate first, so
     * the delegate's handling sits inside the base class's calls.
     */
    override fun onViewAttachedToWindow(holder: FeedViewHolder) {
        super.onViewAttachedToWindow(holder)

        delegate.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: FeedViewHolder) {
        delegate.onViewDetachedFromWindow(holder)

        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Items that share a layoutId share recycled holders, so the delegate has to bind any item of
     * that layout to any such holder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onViewRecycled(holder: FeedViewHolder) {
        delegate.onViewRecycled(holder)

        super.onViewRecycled(holder)
    }
}
