/*
 * Creates and binds view holders for a list that mixes feed items with box ads, so an adapter can
 * hand that work to it. The view type it receives is a layout resource id, which it inflates
 * through data binding. The box-ad layout gets an AdViewHolder and every other layout gets a plain
 * FeedViewHolder. Ads share one listener that shows or hides the ad view when loading ends, and
 * attach, detach and recycle calls go straight through to the holder.
 */
package com.cylara.news.news.detail.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.cylara.news.core.extensions.dpToPixelsInt
import com.cylara.news.core.ui.view.NbcAdView
import com.cylara.news.home.databinding.LayoutBoxAdBinding
import com.cylara.news.news.ui.adapter.NewsFeedAdapter
import com.cylara.news.news.ui.adapter.viewholders.AdViewHolder
import com.cylara.news.news.ui.adapter.viewholders.FeedViewHolder
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.GoogleAd
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

class RecommendedVideoBinder(
    private val lifecycleOwner: LifecycleOwner?,
    private val clickListener: NewsFeedAdapter.NewsFeedListener
) {
    /**
     * One listener instance serves every ad bound by this binder; it has no fields, so nothing is
     * shared between ads beyond the callbacks.
     */
    private val adListener = AdLoadListener()

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedViewHolder {
        // viewType is inflated directly as a layout, so the adapter's getItemViewType must return
        // layout resource ids.
        val rootBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )

        return if (viewType == R.layout.layout_box_ad) {
            AdViewHolder(
                rootBinding as LayoutBoxAdBinding,
                lifecycleOwner
            )
        } else {
            FeedViewHolder(
                rootBinding,
                lifecycleOwner
            )
        }
    }

    fun bind(
        holder: FeedViewHolder,
        item: FeedItem?
    ) {
        if (item == null) return
        if (holder is AdViewHolder) {
            // The cast expects an AdViewHolder to be paired only with a GoogleAd item; any other
            // item type here throws ClassCastException.
            val nbcAdView = (item as GoogleAd).nbcAdView
            nbcAdView.setListener(adListener)
            holder.setAdView(nbcAdView)
        } else {
            holder.bind(item, clickListener)
        }
    }

    fun onViewAttached(holder: FeedViewHolder) {
        holder.onAttached()
    }

    fun onViewDetached(holder: FeedViewHolder) {
        holder.onDetached()
    }

    fun onViewRecycled(holder: FeedViewHolder) {
        holder.onRecycled()
    }

    private class AdLoadListener : NbcAdView.AdListener {
        override fun onAdLoaded(adView: NbcAdView) {
            Timber.d("onAdLoaded")

            // A loaded ad gets 16dp of padding above and below and becomes visible.
            adView.setPadding(0, dpToPixelsInt(16), 0, dpToPixelsInt(16))
            adView.setVisibility(View.VISIBLE)
        }

        override fun onAdFailed(adView: NbcAdView) {
            Timber.d("onAdFailed")

            // A failed ad loses its padding and is set to GONE, so it takes up no space in the
            // list.
            adView.setPadding(0, 0, 0, 0)
            adView.setVisibility(View.GONE)
        }
    }
}
