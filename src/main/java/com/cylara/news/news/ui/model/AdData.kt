package com.cylara.news.news.ui.model

import com.cylara.news.ads.AdTargeting
import com.nbcuni.nbcots.nbcboston.android.R

/** A box-ad slot of a feed: an ad of [adUnitId], requested with [targeting]. */
data class AdData(val adUnitId: String, val targeting: AdTargeting = AdTargeting()) : FeedItem {
    override val layoutId: Int
        get() = R.layout.layout_box_ad
}
