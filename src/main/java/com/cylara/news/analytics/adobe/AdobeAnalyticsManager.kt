/*
 * Turns each analytics call into one Adobe Analytics hit. Page, story, gallery and video views go
 * to Analytics.trackState under a page name. Every other call goes to Analytics.trackAction under
 * an event name. Each method pairs fixed keys with its arguments and passes them to
 * withConfigVersion. That function lays them over any article data and adds configVersion.
 * contextData then drops null values and turns enums into lower-case words. The only state read at
 * hit time is configUtils, so a hit sent before the config arrives simply has no configVersion.
 */
package com.cylara.news.analytics.adobe

import android.content.Context
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.cylara.news.analytics.adobe.AnalyticsUtils.contextData
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.ArticleBody
import com.cylara.news.network.model.Post
import com.cylara.news.network.model.Video
import com.cylara.news.network.model.config.TeamConfig
import com.cylara.news.news.ui.model.Article

/**
 * Sends every analytics call to Adobe Analytics as an action with its values as context data.
 * Hits carry the config version once a config has arrived.
 */
class AdobeAnalyticsManager(
    context: Context,
    private val preferenceStorage: PreferenceStorage,
    private val configUtils: ConfigUtils,
    locationHelper: AppHelper
) : AnalyticsManager {

    /**
     * Runs once per instance, before any track method can reach Analytics; the application context
     * is handed over rather than the given one, which may be an activity.
     */
    init {
        Config.setContext(context.applicationContext)
    }

    /**
     * The visitor id is read from stored preferences, not asked of the SDK, so it is null until
     * something has stored one.
     */
    override fun getTrackingProvider(): String? = preferenceStorage.adobeExpCloudId

    /**
     * trackBottomNavClick("Home") sends the action "bottom nav click" with link "Home", plus
     * configVersion once a config exists.
     */
    override fun trackBottomNavClick(tabName: String) = action("bottom nav click", "link" to tabName)

    /**
     * links is sent as its toString() text; a null template, contentType or links is left out of
     * the hit rather than sent empty.
     */
    override fun trackClick(eventName: String, template: Template?, contentType: ContentType?, links: Any?) =
        action(eventName, "template" to template, "contentType" to contentType, "links" to links)

    /**
     * Only the event name, so the hit's context data holds at most configVersion.
     */
    override fun trackAction(eventName: String) = action(eventName)

    /**
     * The adobe-prefixed parameters land under the plain keys "template", "zone", "subzone" and
     * "network".
     */
    override fun trackAction(
        eventName: String,
        adobeTemplate: Template,
        adobeZone: String,
        adobeSubzone: String,
        adobeNetwork: String,
        contentType: ContentType
    ) = action(
        eventName,
        "template" to adobeTemplate,
        "zone" to adobeZone,
        "subzone" to adobeSubzone,
        "network" to adobeNetwork,
        "contentType" to contentType
    )

    override fun trackLabelClick(label: String, template: Template, contentType: ContentType, page: String) =
        action("label click", "link" to label, "page" to page, "template" to template, "contentType" to contentType)

    override fun trackLinkClick(title: String, page: String, template: Template, contentType: ContentType) =
        action("link click", "link" to title, "page" to page, "template" to template, "contentType" to contentType)

    /**
     * A null section drops the "section" key; the other keys are still sent.
     */
    override fun trackTileClick(title: String, section: String?, template: Template, contentType: ContentType) =
        action("tile click", "link" to title, "section" to section, "template" to template, "contentType" to contentType)

    override fun trackTabClick(title: String, template: Template, contentType: ContentType, section: String?) =
        action("tab click", "link" to title, "section" to section, "template" to template, "contentType" to contentType)

    override fun trackCarouselClicked(name: String, page: String, template: Template, contentType: ContentType) =
        action("carousel click", "link" to name, "page" to page, "template" to template, "contentType" to contentType)

    /**
     * position is an Int and is sent as text, so 3 becomes "3"; trackScrollDepth and
     * trackImpressions below send the same keys under other action names.
     */
    override fun trackScroll(position: Int, page: String, contentType: ContentType, template: Template) =
        action("scroll", "position" to position, "page" to page, "template" to template, "contentType" to contentType)

    override fun trackScrollDepth(position: Int, page: String, contentType: ContentType, template: Template) =
        action("scroll depth", "position" to position, "page" to page, "template" to template, "contentType" to contentType)

    override fun trackImpressions(position: Int, page: String, contentType: ContentType, template: Template) =
        action("impression", "position" to position, "page" to page, "template" to template, "contentType" to contentType)

    override fun trackSearchQuery(query: String) = action("search", "query" to query)

    override fun trackNotificationCard(cardType: String) = action("notification card", "cardType" to cardType)

    /**
     * Enums are sent as words: SwipeDirection.SWIPE_LEFT becomes "swipe left" and
     * ActionModule.PAGE_SWIPE becomes "page swipe".
     */
    override fun trackSwipe(module: ActionModule, direction: SwipeDirection, template: Template, objectId: String) =
        action("swipe", "module" to module, "direction" to direction, "template" to template, "objectId" to objectId)

    override fun trackVideoLoad() = action("video load")

    override fun trackArticleClick(
        contentId: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleContentType: ContentType?,
        title: String?
    ) = action(
        "article click",
        "contentId" to contentId, "section" to section, "headline" to title,
        "articleContentType" to articleContentType, "template" to template, "contentType" to contentType
    )

    override fun trackArticleTap(contentId: String, template: Template, contentType: ContentType, section: String?) =
        action("article tap", "contentId" to contentId, "section" to section, "template" to template, "contentType" to contentType)

    /**
     * articleMetaData is the base of the hit and the named values override it. If the metadata has
     * a "section" and the section argument is non-null, the argument wins. If the argument is
     * null, the metadata's section stays. Metadata values are copied as they are, without the
     * enum-to-words conversion.
     */
    override fun trackArticleSaved(
        headline: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleMetaData: Map<String, Any>,
        trackingId: String
    ) = action(
        "article saved", articleMetaData,
        "headline" to headline, "section" to section, "trackingId" to trackingId,
        "template" to template, "contentType" to contentType
    )

    override fun trackArticleSelect(
        pageName: String,
        template: Template,
        contentType: ContentType,
        section: String?,
        articleMetaData: Map<String, Any>,
        videoId: String
    ) = action(
        "article select", articleMetaData,
        "pageName" to pageName, "section" to section, "videoId" to videoId,
        "template" to template, "contentType" to contentType
    )

    override fun trackArticleAction(
        articleId: String,
        template: Template,
        contentType: ContentType,
        subpage: String,
        articleMetaData: Map<String, Any>,
        pageTitle: String
    ) = action(
        "article action", articleMetaData,
        "contentId" to articleId, "subpage" to subpage, "pageName" to pageTitle,
        "template" to template, "contentType" to contentType
    )

    override fun trackSearchArticle(title: String, template: Template, contentType: ContentType, subpage: String) =
        action("search article", "headline" to title, "subpage" to subpage, "template" to template, "contentType" to contentType)

    /**
     * The article's own data from ArticleAnalyticsMapper.map is the base, with textSize, template
     * and contentType laid over it.
     */
    override fun trackTextSize(size: String, template: Template, contentType: ContentType, article: Article) =
        action("text size", ArticleAnalyticsMapper.map(article), "textSize" to size, "template" to template, "contentType" to contentType)

    override fun trackVideoClicked(contentId: String, template: Template, contentType: ContentType, videoId: String) =
        action("video click", "contentId" to contentId, "videoId" to videoId, "template" to template, "contentType" to contentType)

    override fun trackVideoSaved(
        url: String,
        template: Template,
        contentType: ContentType,
        page: String,
        articleMetaData: Map<String, Any>,
        imageUrl: String
    ) = action(
        "video saved", articleMetaData,
        "url" to url, "page" to page, "imageUrl" to imageUrl, "template" to template, "contentType" to contentType
    )

    /**
     * A state named by page.pageName(), carrying nothing but configVersion.
     */
    override fun trackPageView(page: ArticleBody) = state(page.pageName())

    override fun trackSectionPage(page: ArticleBody, section: TeamConfig) =
        state(page.pageName(), "section" to section.title, "sectionPath" to section.path)

    /**
     * The state is named by the story's title, or by its id when the title is null; contentId
     * falls back to the id the same way.
     */
    override fun trackArticleView(story: Post) = state(
        story.title ?: story.id,
        "contentId" to (story.contentId ?: story.id), "section" to story.section, "kind" to story.kind
    )

    /**
     * slides is the gallery's slide count as text (12 slides give "12"); a null slide list leaves
     * the key out.
     */
    override fun trackGalleryView(title: String, gallery: AdPost, section: String?) = state(
        title, "contentId" to (gallery.contentId ?: gallery.id), "section" to section, "slides" to gallery.slides?.size
    )

    override fun trackTeamClick(team: TeamConfig) = action("team click", "link" to team.title, "sectionPath" to team.path)

    override fun trackShare(pageName: String, title: String, contentId: String, template: Template, contentType: ContentType) =
        action("share", "pageName" to pageName, "headline" to title, "contentId" to contentId, "template" to template, "contentType" to contentType)

    /**
     * The "video play" action; contentId falls back to the video's id when it has no content id.
     */
    override fun trackVideo(
        video: Video,
        playerType: VideoPlayerType,
        template: Template,
        continuousPlay: ContinuousPlay,
        contentType: ContentType
    ) = action(
        "video play",
        "contentId" to (video.contentId ?: video.id), "headline" to video.title, "playerType" to playerType,
        "continuousPlay" to continuousPlay, "template" to template, "contentType" to contentType
    )

    override fun trackVideoView(video: Video) = state(
        video.title ?: video.id, "contentId" to (video.contentId ?: video.id), "section" to video.section, "kind" to video.kind
    )

    override fun trackVideoSelected(
        name: String,
        template: Template,
        contentType: ContentType,
        contentId: String,
        storyId: String,
        headline: String
    ) = action(
        "video select", "name" to name, "contentId" to contentId, "storyId" to storyId, "headline" to headline,
        "template" to template, "contentType" to contentType
    )

    /**
     * The action name comes from the event: VIDEO_START gives "video_start", then "start", then
     * "video start". A null video leaves videoId out. The playbackInfo pairs follow template, so a
     * playbackInfo key named "template" would replace it. contentType is not sent by this call.
     */
    override fun trackVideoEvent(
        event: VideoEvent,
        template: Template,
        playerType: VideoPlayerType,
        continuousPlay: ContinuousPlay,
        article: Article,
        video: Video?,
        playbackInfo: Map<String, Any?>?
    ) = action(
        "video " + event.name.lowercase().removePrefix("video_"), ArticleAnalyticsMapper.map(article),
        "videoId" to (video?.contentId ?: video?.id), "playerType" to playerType, "continuousPlay" to continuousPlay,
        "template" to template, *playbackInfo.orEmpty().toList().toTypedArray()
    )

    /**
     * States get no article base map, only the call's values and configVersion.
     */
    private fun state(name: String, vararg values: Pair<String, Any?>) =
        Analytics.trackState(name, withConfigVersion(emptyMap(), values))

    /**
     * Delegates with an empty base map, so only the call's own values are sent.
     */
    private fun action(name: String, vararg values: Pair<String, Any?>) = action(name, emptyMap(), *values)

    /** The article's data first, so the call's own values win where both name the same key. */
    private fun action(name: String, articleMetaData: Map<String, Any>, vararg values: Pair<String, Any?>) =
        Analytics.trackAction(name, withConfigVersion(articleMetaData, values))

    /**
     * Copies the article data into a new map, so the caller's map is left unchanged. The call's
     * converted values are put over that copy, so they win on shared keys. configVersion is
     * appended last and so overrides any earlier "configVersion" pair. When there is no config,
     * version is null and contextData drops the key; a "configVersion" in the article data then
     * stays.
     */
    private fun withConfigVersion(articleMetaData: Map<String, Any>, values: Array<out Pair<String, Any?>>): HashMap<String, Any> {
        // getConfigVersion is only asked once hasConfig is true.
        val version = if (configUtils.hasConfig) configUtils.getConfigVersion() else null
        val data = HashMap(articleMetaData)
        data.putAll(contextData(*values, "configVersion" to version))
        return data
    }
}
