package com.cylara.news.analytics.adobe

import android.net.Uri
import com.cylara.news.network.model.AdPost
import com.cylara.news.analytics.adobe.AnalyticsUtils.contextData
import com.cylara.news.network.model.Kind
import com.cylara.news.news.ui.model.Article

/**
 * What the analytics calls say about an article.
 */
object ArticleAnalyticsMapper {

    /** The article's context data: its content id (its id when it has none), headline, section, page and kind. */
    fun map(article: Article): HashMap<String, Any> = contextData(
        "contentId" to article.contentId.ifEmpty { article.id },
        "headline" to article.title,
        "section" to article.section,
        "pageName" to article.pageName,
        "kind" to article.kind,
    )

    /** Videos and galleries are their own content types; a story with a video is ARTICLE_LEAD_VIDEO. */
    fun contentTypeOf(article: Article): ContentType = when {
        article.kind == Kind.VIDEO.name -> ContentType.VIDEO
        article.kind == Kind.GALLERY.name -> ContentType.GALLERY
        article.videoId.isNotEmpty() -> ContentType.ARTICLE_LEAD_VIDEO
        else -> ContentType.ARTICLE
    }

    /** A gallery's page: "gallery:" and its content id (its id when it has none). */
    fun getPageName(gallery: AdPost): String = "gallery:" + (gallery.contentId ?: gallery.id)

    /** The subzone of a widget story: the second segment of its address (/news/local/... gives "local"). */
    fun getSubzone(article: com.cylara.news.network.model.Article): String? =
        article.url?.let { Uri.parse(it).pathSegments.getOrNull(1) }
}
