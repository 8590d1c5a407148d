/*
 * Feed item carrying a list of in-app messages, with a binding adapter that fills a nested
 * RecyclerView from that list through a TopNewsAdapter.
 */
package com.cylara.news.news.ui.model

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.news.topnews.TopNewsAdapter
import com.cylara.news.news.topnews.SpacingItemDecoration
import com.nbcuni.nbcots.nbcboston.android.R

data class InAppMessage (
        val messages: List<FeedItem>?,
        val preferenceStorage: PreferenceStorage,
        var messageListener: TopNewsAdapter.MessageActionListener
        ): FeedItem {

    override val viewType: Int = 12
    override val layoutId: Int = R.layout.layout_inapp_messages

    companion object {
        @BindingAdapter("messages", "preferenceStorage", "listener")
        @JvmStatic
        fun RecyclerView.bindMessages(items: List<FeedItem>, preferenceStorage: PreferenceStorage, messageListener: TopNewsAdapter.MessageActionListener) {

            // The adapter and the 12 dp spacing decoration are created only on the first bind, so
            // rebinding a recycled view does not stack decorations; any existing adapter must be a
            // TopNewsAdapter for the cast below.
            if (adapter == null) {
                adapter = TopNewsAdapter(preferenceStorage, messageListener)
                addItemDecoration(SpacingItemDecoration(12.dpToPixelsInt()))
            }
            (adapter as TopNewsAdapter).submitMessages(items)
            itemAnimator = null

        }
    }

}
