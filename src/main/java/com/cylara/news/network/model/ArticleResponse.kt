package com.cylara.news.network.model

/**
 * The content API's answer. Feeds (home, section, breaking, top videos, search, scores) fill
 * content; the widget feed fills data; article and gallery pages fill articles, items,
 * contentWrapper and lead.
 */
data class ArticleResponse(
    val content: NewsContent? = null,
    val data: WidgetData? = null,
    val articles: ArrayList<Post>? = null,
    val items: VideoItems? = null,
    val contentWrapper: ContentWrapper? = null,
    val lead: Lead? = null,
    val networkObjectId: String? = null,
)

/** One page of a feed: page information (body, pagination), its posts, the section's subsections. */
data class NewsContent(
    val body: ArticleBody? = null,
    val pagination: ArticleBody? = null,
    val items: MutableList<Post> = mutableListOf(),
    val sections: ArrayList<SectionData>? = null,
    val page: Int = 1,
    val totalPages: Int = 1,
    val total: Int = 0,
)

/** A page's header: its analytics name, its video, its text. */
class ArticleBody(private val name: String? = null, val videoId: String? = null, var body: String = "") {
    fun pageName(): String = name.orEmpty()
}

data class Lead(val body: ArticleBody? = null)

data class VideoItems(val objects: List<Post>? = null)

data class ContentWrapper(val items: List<Post>? = null)

data class WidgetData(val contentItems: ArrayList<ContentItem>? = null)

data class SectionData(val title: String? = null, val uri: String? = null, val url: String = "")

/** Where a section feed stands after a page: more to come, or the end reached. */
enum class SectionLoadState { LOADING, END_OF_SECTION }
