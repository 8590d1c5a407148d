/*
 * Declares every analytics event the app reports, one method per kind of user action or page view,
 * each described by its parameters. Callers describe the screen with the enums from
 * AnalyticsTypes, such as Template, ContentType and VideoPlayerType. Free-text values name links,
 * pages and sections. In AdobeAnalyticsManager, a nullable parameter passed as null is left out of
 * the hit rather than sent empty. Methods with articleMetaData take a prepared map of article
 * values, which the named parameters override where they share a key.
 */
package com.cylara.news.analytics.adobe

import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Post
import com.cylara.news.network.model.Video
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.model.Article

/**
 * The app's analytics calls. Each one reaches Adobe Analytics as an action or a state with the
 * values the caller passed (AdobeAnalyticsManager).
 */
interface AnalyticsManager {

    /** The Adobe visitor id, which deep-link sessions carry so a link open joins the same visit. */
    fun getTrackingProvider(): String?

    fun trackBottomNavClick(tabName: String)

    /**
     * Every parameter after the event name defaults to null, so trackClick("share") alone is
     * valid; the Adobe implementation then sends just the event name and configVersion.
     */
    fun trackClick(
        eventName: String,
        template: Template? = null,
        contentType: ContentType? = null,
        links: Any? = null
    )

    /**
     * The bare overload carries no values. The six-argument overload below carries template, zone,
     * subzone, network and content type.
     */
    fun trackAction(eventName: String)

    fun trackAction(
        eventName: String,
        adobeTemplate: Template,
        adobeZone: String,
        adobeSubzone: String,
        adobeNetwork: String,
        contentType: ContentType
    )

    fun trackLabelClick(label: String, template: Template, contentType: ContentType, page: String)

    fun trackLinkClick(title: String, page: String, template: Template, contentType: ContentType)

    fun trackTileClick(title: String, section: String?, template: Template, contentType: ContentType)

    fun trackTabClick(title: String, template: Template, contentType: ContentType, section: String?)

    fun trackCarouselClicked(name: String, page: String, template: Template, contentType: ContentType)

    /**
     * position is a plain Int; AdobeAnalyticsManager sends it as text, so 3 arrives as "3".
     */
    fun trackScroll(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackScrollDepth(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackImpressions(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackSearchQuery(query: String)

    fun trackNotificationCard(cardType: String)

    fun trackSwipe(module: ActionModule, direction: SwipeDirection, template: Template, objectId: String)

    fun trackVideoLoad()

    /**
     * articleContentType and title default to null. trackArticleClick(id, template, type, null)
     * therefore sends only contentId, template and contentType in the Adobe implementation.
     */
    fun trackArticleClick(
        contentId: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleContentType: ContentType? = null,
        title: String? = null
    )

    fun trackArticleTap(contentId: String, template: Template, contentType: ContentType, section: String?)

    /**
     * articleMetaData is the base of the hit. A non-null named value such as section replaces the
     * same key in it, while a null one leaves the map's value in place.
     */
    fun trackArticleSaved(
        headline: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleMetaData: Map<String, Any>,
        trackingId: String
    )

    fun trackArticleSelect(
        pageName: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleMetaData: Map<String, Any>,
        videoId: String
    )

    fun trackArticleAction(
        articleId: String,
        template: Template,
        contentType: ContentType,
        subpage: String,
        articleMetaData: Map<String, Any>,
        pageTitle: String
    )

    fun trackSearchArticle(title: String, template: Template, contentType: ContentType, subpage: String)

    fun trackTextSize(size: String, template: Template, contentType: ContentType, article: Article)

    fun trackVideoClicked(contentId: String, template: Template, contentType: ContentType, videoId: String)

    fun trackVideoSaved(
        url: String,
        template: Template,
        contentType: ContentType,
        page: String,
        articleMetaData: Map<String, Any>,
        imageUrl: String
    )

    /**
     * Page, story, gallery and video views are the calls AdobeAnalyticsManager sends as states,
     * named by the page or title, not as actions.
     */
    fun trackPageView(page: ArticleBody)

    fun trackSectionPage(page: ArticleBody, section: TeamConfig)

    fun trackArticleView(story: Post)

    fun trackGalleryView(title: String, gallery: AdPost, section: String?)

    fun trackTeamClick(team: TeamConfig)

    fun trackShare(pageName: String, title: String, contentId: String, template: Template, contentType: ContentType)

    fun trackVideo(
        video: Video,
        playerType: VideoPlayerType,
        template: Template,
        continuousPlay: ContinuousPlay,
        contentType: ContentType
    )

    /**
     * The state is named by the video's title, or by its id when the title is null.
     */
    fun trackVideoView(video: Video)

    fun trackVideoSelected(
        name: String,
        template: Template,
        contentType: ContentType,
        contentId: String,
        storyId: String,
        headline: String
    )

    /** A player event of the video playing on the article's page, with where playback stands. */
    fun trackVideoEvent(
        event: VideoEvent,
        template: Template,
        playerType: VideoPlayerType,
        continuousPlay: ContinuousPlay,
        article: Article,
        video: Video?,
        playbackInfo: Map<String, Any?>?
    )
}
