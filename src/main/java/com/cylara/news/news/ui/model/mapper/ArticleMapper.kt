package com.cylara.news.news.ui.model.mapper

import android.content.Context
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.Kind
import com.cylara.news.network.model.NewsContent
import com.cylara.news.network.model.Post
import com.cylara.news.network.model.SectionLoadState
import com.cylara.news.network.model.Video
import com.cylara.news.network.model.VideoItems
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.FeedItem
import com.cylara.news.news.ui.model.HighlightItem
import com.cylara.news.news.ui.model.LiveEvent
import com.cylara.news.news.ui.model.LiveEvents
import com.cylara.news.news.ui.model.NewsCardModel
import com.cylara.news.news.ui.model.SectionHeader
import com.cylara.news.news.ui.model.VideoCarousel
import com.cylara.news.news.ui.model.VideoCarouselCta
import com.cylara.news.news.ui.atoms.LeadMediaType
import com.nbcuni.nbcots.nbcboston.android.R

/** Turns the content API's posts into the rows of the news feeds. */
class ArticleMapper(context: Context) {

    /** The posts of an article page, each as a card. */
    fun mapArticles(articles: List<Post>?): List<FeedItem> =
        articles.orEmpty().mapIndexed { index, post -> toArticle(post, index == 0) }

    /** A feed page: its first post leads; every card carries the page's section and name. */
    fun mapArticles(data: NewsContent?, title: String?, id: String): List<FeedItem> {
        val items = data?.items.orEmpty()
        return items.mapIndexed { index, post ->
            toFeedItem(post) { toArticle(it, index == 0, title.orEmpty(), id, data?.body?.pageName().orEmpty()) }
        }
    }

    /** Breaking items, live events and broadcasts as the small cards of the breaking bar. */
    fun mapBreakingItems(content: NewsContent?): List<FeedItem> =
        content?.items.orEmpty().map { post -> toFeedItem(post) { toArticle(it, false) } }

    /** A post of a section feed; the last post of the section's last page ends the section. */
    fun mapToFeedItems(post: Post, title: String, state: SectionLoadState?, endpoint: String): List<FeedItem> =
        listOf(toFeedItem(post) { toArticle(it, false, title, endpoint, isEndOfSection = state == SectionLoadState.END_OF_SECTION) })

    /** The videos recommended beside a video, in the category given. */
    fun mapRecommendedVideos(response: VideoItems?, page: String, category: String, promoItem: Any?): ArrayList<FeedItem> =
        response?.objects.orEmpty().filterIsInstance<Video>()
            .mapTo(ArrayList()) { toArticle(it, false, category, "", page) }

    /**
     * The articles that a detail screen pages through: the one opened, then the stories after it in
     * the feed it came from (kept in [NewsFeedCache] under the feed's page name), then those before it.
     */
    fun expandArticle(article: Article): ArrayList<Article> {
        val feed = mapArticles(NewsFeedCache.instance.get(article.pageName)?.content, article.section, article.sectionId)
            .filterIsInstance<Article>()
        val at = feed.indexOfFirst { it.id == article.id }
        return arrayListOf(article).apply { addAll(feed.drop(at + 1) + feed.take(at.coerceAtLeast(0))) }
    }

    /**
     * A post as the row of its kind: live events as the live-games row, a video carousel as its
     * videos (as [card] makes them) and, last, its call-to-action (which opens the first video), a
     * promo as the header of its section, continuing coverage as its header, a web card as the page
     * it shows; any other post as its [card].
     */
    private fun toFeedItem(post: Post, card: (Post) -> Article): FeedItem = when (post.kind) {
        Kind.LIVE_EVENTS -> LiveEvents(post.events.orEmpty().mapTo(ArrayList()) { LiveEvent(it) })
        Kind.VIDEO_CAROUSEL -> {
            val videos = post.items.orEmpty().map { card(it).copy(layoutId = R.layout.content_card_video_carousel_item) }
            VideoCarousel(ArrayList<FeedItem>(videos).apply { videos.firstOrNull()?.let { add(VideoCarouselCta(post.title.orEmpty(), it)) } })
        }
        Kind.PROMO -> SectionHeader(R.layout.section_header, post.title.orEmpty(), post.deepLink.orEmpty(), post.url.orEmpty())
        Kind.CONTINUING_COVERAGE -> HighlightItem(post.title.orEmpty(), post.deepLink.orEmpty(), post.url.orEmpty())
        Kind.WEB_CARD -> NewsCardModel(post.url.orEmpty())
        else -> card(post)
    }

    private fun toArticle(
        post: Post,
        lead: Boolean,
        section: String = post.section.orEmpty(),
        sectionId: String = "",
        pageName: String = "",
        isEndOfSection: Boolean = false,
    ): Article {
        val video = post as? Video
        val layout = when {
            video != null -> R.layout.content_card_video_large
            lead -> R.layout.content_card_large
            else -> R.layout.content_card_small
        }
        return Article(
            layoutId = layout,
            id = post.id,
            contentId = post.contentId ?: post.id,
            kind = (post.kind ?: Kind.POST).name,
            type = post.type.orEmpty(),
            state = post.state.orEmpty(),
            contentType = post.state,
            title = post.title.orEmpty(),
            headline = post.title.orEmpty(),
            name = post.title.orEmpty(),
            analyticsName = pageName.ifEmpty { section }.let { if (it.isEmpty()) post.id else "$it:${post.id}" },
            upNextTitle = post.title.orEmpty(),
            summary = post.summary.orEmpty(),
            label = post.label.orEmpty(),
            section = section.ifEmpty { post.section.orEmpty() },
            sectionId = sectionId,
            pageName = pageName,
            url = post.url.orEmpty(),
            webUrl = post.url.orEmpty(),
            link = post.link.orEmpty(),
            deepLink = post.deepLink.orEmpty(),
            externalUrl = post.externalUrl,
            imageUrl = post.imageUrl.orEmpty(),
            thumbnailUrl = post.thumbnailUrl ?: post.imageUrl.orEmpty(),
            videoId = video?.contentKey.orEmpty(),
            contentKey = video?.contentKey.orEmpty(),
            galleryId = if (post is AdPost) post.id else "",
            duration = post.videoInfo?.duration.orEmpty(),
            durationState = if (post.videoInfo?.duration.isNullOrEmpty()) 1 else 0,
            date = post.date.orEmpty(),
            htmlContent = post.htmlContent.orEmpty(),
            description = post.summary.orEmpty(),
            baseUrl = post.url.orEmpty(),
            leadMediaType = when {
                video != null -> LeadMediaType.VIDEO
                post.imageUrl.isNullOrEmpty() -> LeadMediaType.NONE
                else -> LeadMediaType.IMAGE
            },
            live = video?.isLive() == true || post.kind == Kind.BROADCAST,
            isEndOfSection = isEndOfSection,
            networkArticle = post,
        )
    }
}
