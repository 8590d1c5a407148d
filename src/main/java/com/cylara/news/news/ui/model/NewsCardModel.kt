package com.cylara.news.news.ui.model

import com.nbcuni.nbcots.nbcboston.android.R

/** A web card of a feed: a page of the site ([url]) shown inside the feed (layout_webview). */
open class NewsCardModel(val url: String = "") : FeedItem {
    override val viewType: Int = 5
    override val layoutId: Int = R.layout.layout_webview
}
