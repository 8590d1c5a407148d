/*
 * Checks ArticleAnalyticsMapper on two article models. The UI Article is mapped to a context map
 * and to a content type, and the network Article's url yields a subzone.
 */
package com.cylara.news.analytics.adobe

import android.app.Application
import com.cylara.news.news.ui.model.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleAnalyticsMapperTest {

    @Test
    fun anArticleIsDescribedByItsContentIdHeadlineSectionPageAndKind() {
        val article = Article(id = "a1", title = "Storm coming", section = "weather", pageName = "storm", kind = "POST")
        assertEquals(
            mapOf("contentId" to "a1", "headline" to "Storm coming", "section" to "weather", "pageName" to "storm", "kind" to "POST"),
            ArticleAnalyticsMapper.map(article)
        )
        // A set contentId overrides the id in the map.
        assertEquals("c9", ArticleAnalyticsMapper.map(article.copy(contentId = "c9"))["contentId"])
    }

    @Test
    fun contentTypeFollowsKindThenLeadVideo() {
        // Order of checks: a VIDEO kind wins even with a video id, and GALLERY is taken as is.
        // Only a POST kind falls back to whether a lead video id is present.
        assertEquals(ContentType.VIDEO, ArticleAnalyticsMapper.contentTypeOf(Article(kind = "VIDEO", videoId = "v")))
        assertEquals(ContentType.GALLERY, ArticleAnalyticsMapper.contentTypeOf(Article(kind = "GALLERY")))
        assertEquals(ContentType.ARTICLE_LEAD_VIDEO, ArticleAnalyticsMapper.contentTypeOf(Article(kind = "POST", videoId = "v")))
        assertEquals(ContentType.ARTICLE, ArticleAnalyticsMapper.contentTypeOf(Article(kind = "POST")))
    }

    @Test
    fun widgetSubzoneIsTheSecondSegmentOfTheStoryAddress() {
        // This is the network model, not the UI Article imported above; with no url it has no
        // subzone.
        val story = com.cylara.news.network.model.Article()
        assertNull(ArticleAnalyticsMapper.getSubzone(story))
        // The path segments here are news, local, storm-coming and 123, so the second one, local,
        // is the subzone.
        story.url = "https://www.example.com/news/local/storm-coming/123/"
        assertEquals("local", ArticleAnalyticsMapper.getSubzone(story))
    }
}
