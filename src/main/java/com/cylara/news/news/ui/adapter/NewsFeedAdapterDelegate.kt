package com.cylara.news.news.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.cylara.news.news.detail.video.RecommendedVideoBinder
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.model.FeedItem

/**
 * Creates and binds the feed rows of NewsFeedAdapter and NewsFeedPagingAdapter: the view type is
 * the row's layout, inflated through data binding; the box-ad layout gets an AdViewHolder.
 */
class NewsFeedAdapterDelegate(lifecycleOwner: LifecycleOwner?, listener: NewsFeedAdapter.NewsFeedListener) {
    private val binder = RecommendedVideoBinder(lifecycleOwner, listener)

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder = binder.createViewHolder(parent, viewType)

    fun onBindViewHolder(holder: FeedViewHolder, item: FeedItem?) = binder.bind(holder, item)

    fun onViewAttachedToWindow(holder: FeedViewHolder) = binder.onViewAttached(holder)

    fun onViewDetachedFromWindow(holder: FeedViewHolder) = binder.onViewDetached(holder)

    fun onViewRecycled(holder: FeedViewHolder) = binder.onViewRecycled(holder)
}
