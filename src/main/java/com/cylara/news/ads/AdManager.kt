package com.cylara.news.ads

import android.content.Context
import com.cylara.news.core.ui.view.NbcAdView
import com.cylara.news.news.ui.model.AdData
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.GoogleAd
import com.nbcuni.nbcots.nbcboston.android.R

/** Puts the box ads into the feeds: each ad slot gets its own ad view. */
object AdManager {
    /** Rows of a feed between two ads. */
    const val AD_INTERVAL = 4

    /**
     * Turns the feed's ad slots into ads; a feed that brings none gets a slot after every
     * [AD_INTERVAL] rows, never as its last row.
     */
    fun prepareAds(context: Context, items: MutableList<FeedItem>) {
        addAdSlots(items, context.getString(R.string.google_ad_unit_id))
        val rows = items.listIterator()
        for (item in rows) if (item is AdData) rows.set(createGoogleAd(context, item))
    }

    fun createGoogleAd(context: Context, ad: AdData): GoogleAd = GoogleAd(ad, NbcAdView(context))

    internal fun addAdSlots(items: MutableList<FeedItem>, adUnitId: String) {
        if (items.any { it is AdData }) return
        var index = AD_INTERVAL
        while (index < items.size) {
            items.add(index, AdData(adUnitId))
            index += AD_INTERVAL + 1
        }
    }
}
