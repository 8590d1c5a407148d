/*
 * Wraps ad data and its view as a feed item, taking view type and layout from the ad data; the
 * loader receives this instance.
 */
package com.cylara.news.news.ui.model

import com.cylara.news.ads.GoogleAdLoader
import com.cylara.news.core.ui.view.NbcAdView

data class GoogleAd(
    val adData: AdData,
    val nbcAdView: NbcAdView
): FeedItem {
    val targeting get() = adData.targeting
    val adLoader = GoogleAdLoader(this)

    override val viewType: Int
        get() = adData.viewType

    override val layoutId: Int
        get() = adData.layoutId
}
