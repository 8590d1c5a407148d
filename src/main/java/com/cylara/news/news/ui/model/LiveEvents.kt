/*
 * Feed item grouping live events, shown with the live events layout.
 */
package com.cylara.news.news.ui.model

import com.nbcuni.nbcots.nbcboston.android.R

class LiveEvents(val events: ArrayList<LiveEvent>? = null) : FeedItem {
  override val viewType: Int = 15
  override val layoutId: Int = R.layout.layout_live_events
}
