package com.cylara.news.news.ui.model

import com.nbcuni.nbcots.nbcboston.android.R

/**
 * A continuing-coverage header of a feed: a tap opens its deep link [uri], or else its web [url].
 * A featured one gets the section spacing above it.
 */
data class HighlightItem(
    val title: String = "",
    val uri: String = "",
    val url: String = "",
    val isFeatured: Boolean = false,
) : FeedItem {
    override val viewType: Int = 9
    override val layoutId: Int = R.layout.continuing_coverage_header
}
