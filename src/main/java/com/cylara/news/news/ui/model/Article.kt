package com.cylara.news.news.ui.model

import android.net.Uri
import android.os.Parcelable
import com.cylara.news.network.model.Post
import kotlinx.parcelize.Parcelize

/**
 * A story, video, gallery or breaking item of a feed as the screens show it. kind is a Kind name,
 * type a BreakingType name, state and contentType State names.
 */
@Parcelize
data class Article(
    override val layoutId: Int = 0,
    val id: String = "",
    val contentId: String = "",
    val kind: String = "",
    val type: String = "",
    val state: String = "",
    val contentType: String? = null,
    val title: String = "",
    val name: String = "",
    val analyticsName: String = "",
    val upNextTitle: String = "",
    val headline: String = "",
    val summary: String = "",
    val label: String = "",
    val section: String = "",
    val sectionId: String = "",
    val pageName: String = "",
    val url: String = "",
    /** Added to url when a story opens in a custom tab, and to every non-LINKOUT url the feed opens. */
    val urlParam: String = "",
    val urlSuffix: String = "",
    val webUrl: String = "",
    val link: String = "",
    val deepLink: String = "",
    val externalUrl: String? = null,
    val imageUrl: String = "",
    val thumbnailUrl: String = "",
    val videoId: String = "",
    val contentKey: String = "",
    val galleryId: String = "",
    val duration: String = "",
    /** 0 while the duration shows. */
    val durationState: Int = 0,
    val date: String = "",
    val htmlContent: String = "",
    val live: Boolean = false,
    val isEndOfSection: Boolean = false,
    val networkArticle: Post? = null,
) : FeedItem, Parcelable {

    /** The path of the article's page, e.g. "news/local/some-story". */
    val path: String get() = Uri.parse(webUrl).path.orEmpty().trim('/')

    val opensInCustomTab: Boolean get() = !externalUrl.isNullOrEmpty()

    fun isLive(): Boolean = live

    /** The binding variable of the article rows. */
    override val viewType: Int get() = 3

    override fun itemId(): String = id
}
