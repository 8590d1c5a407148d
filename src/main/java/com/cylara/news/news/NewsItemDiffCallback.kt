/*
 * Lets DiffUtil match feed items across list updates and spot changed content.
 */
package com.cylara.news.news

import androidx.recyclerview.widget.DiffUtil
import com.cylara.news.news.ui.model.FeedItem

class NewsItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {

    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        // Matching on layoutId as well keeps items of different kinds apart even when their itemId
        // values are equal.
        return oldItem.layoutId == newItem.layoutId && oldItem.itemId() == newItem.itemId()
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem == newItem
    }

}
