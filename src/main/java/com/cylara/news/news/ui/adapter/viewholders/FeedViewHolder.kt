package com.cylara.news.news.ui.adapter.viewholders

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.model.FeedItem

/**
 * A feed row: its data-binding layout takes the item as the variable numbered by the item's
 * viewType (the binding id of its kind: 3 article, 22 section header, 12 in-app messages, ...)
 * and the click listener as variable 14.
 */
open class FeedViewHolder(val binding: ViewDataBinding, private val lifecycleOwner: LifecycleOwner?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeedItem, listener: NewsFeedAdapter.NewsFeedListener) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setVariable(item.viewType, item)
        binding.setVariable(LISTENER, listener)
        binding.executePendingBindings()
    }

    open fun onAttached() {}

    open fun onDetached() {}

    open fun onRecycled() {}

    companion object {
        const val LISTENER = 14
    }
}
