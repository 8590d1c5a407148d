package com.cylara.news.news.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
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
class NewsFeedPagingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClickListener: NewsFeedAdapter.NewsFeedListener
) : PagingDataAdapter<FeedItem, FeedViewHolder>(NewsItemDiffCallback()),
    AdapterDataSource<FeedItem> {
    /**
     * Helper delegate class used to co-ordinate interactions between
     * our RecyclerView Adapter types.
     */
    private val delegate = NewsFeedAdapterDelegate(lifecycleOwner, onItemClickListener)

    /**
     * peek reads the loaded item without triggering a page load. It returns null for a
     * placeholder.
     */
    override fun getItemAt(position: Int): FeedItem? = peek(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder =
        delegate.onCreateViewHolder(
            parent,
            viewType
        )

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // getItem may trigger loading of nearby pages and returns null for placeholders, which the
        // delegate has to accept.
        delegate.onBindViewHolder(holder, getItem(position))
    }

    override fun onViewAttachedToWindow(holder: FeedViewHolder) {
        super.onViewAttachedToWindow(holder)

        delegate.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: FeedViewHolder) {
        delegate.onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: FeedViewHolder) {
        delegate.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A placeholder (null item) falls back to the base view type, 0, instead of a layout id.
        return item?.layoutId ?: super.getItemViewType(position)
    }
}
