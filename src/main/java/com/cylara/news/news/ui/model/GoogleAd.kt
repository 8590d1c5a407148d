package com.cylara.news.news.ui.model

import com.cylara.news.ads.GoogleAdLoader
import com.cylara.news.core.ui.view.NbcAdView

data class GoogleAd(
    val ads: AdData,
    val nbcAdView: NbcAdView
): FeedItem {
    val targeting get() = ads.targeting
    val adLoader = GoogleAdLoader(this)

    /**
     * View type and layout both come from the wrapped ad data, not fixed values.
     */
    override val viewType: Int
        get() = ads.viewType

    override val layoutId: Int
        get() = ads.layoutId
}
