package com.cylara.news.news.ui.model

import android.net.Uri
import com.cylara.news.core.utils.MarketUtils

/**
 *  Data class to show the header of a section.
 *  @param layoutId resource layout to be displayed.
 *  @param title text to be displayed on the header - i.e. "News", "Sports", "Weather".
 *  @param uri deep link of the section.
 *  @param url URL of the section.
 */
data class SectionHeader(
  override val layoutId: Int,
  val title: String = "",
  val uri: String = "",
  val url: String = "",
) : FeedItem {

  override val viewType: Int = 22

  /**
   * Needs a non-empty uri that has a scheme. For example, "/news" parses with no scheme and is
   * rejected.
   */
  fun getHasValidUri() = uri.isNotEmpty() && Uri.parse(uri).scheme.isNullOrEmpty().not()
  fun getIsMarketEnabled() = MarketUtils.isMarketEnabled()
}
