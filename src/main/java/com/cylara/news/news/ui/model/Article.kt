package com.cylara.news.news.ui.model

import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.cylara.news.network.model.Kind
import android.os.Parcelable
import com.cylara.news.network.model.Post
import com.cylara.news.news.ui.atoms.LeadMediaType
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
    /** The base url that htmlContent's relative links resolve against. */
    val baseUrl: String = "",
    val description: String = "",
    /** Shown through its url in a web view instead of the player. */
    val isEmbedded: Boolean = false,
    val leadMediaType: LeadMediaType = LeadMediaType.NONE,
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

    // What the story card (content_card_large) shows: the summary under the title opens the
    // story's section when the story has one; videos get a play icon and their duration.
    val subtitle: String get() = summary
    val subtitleStyle: Int get() = Typeface.NORMAL
    val subtitleVisibility: Int get() = visibleIf(summary.isNotEmpty())
    fun isSubtitleClickable(): Boolean = link.isNotEmpty()
    val titleVisibility: Int get() = visibleIf(title.isNotEmpty())
    val labelVisibility: Int get() = visibleIf(label.isNotEmpty())
    val linkText: String get() = ""
    val linkVisibility: Int get() = View.GONE
    val imageVisibility: Int get() = visibleIf(kind == Kind.VIDEO.name)
    val imageResource: Int get() = android.R.drawable.ic_media_play
    val overlayImageUrl: String get() = ""
    fun getWatchDate(view: TextView): String = duration
    val watchDateVisibility: Int get() = visibleIf(duration.isNotEmpty() && durationState == 0)

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    override fun itemId(): String = id
}
