package com.cylara.news.news.ui.model

/** A row of a news feed; layoutId is the row's layout and its view type in the lists. */
interface FeedItem {
    val layoutId: Int

    val viewType: Int
        get() = layoutId

    /** The columns the row spans in a grid. */
    val spanCount: Int
        get() = 1

    /** What stays the same when the row's content changes. */
    fun itemId(): String = hashCode().toString()
}
