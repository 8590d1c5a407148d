/*
 * Checks DeepLinkRouter in several ways: the action an incoming intent's data URI maps to, which
 * tab or nav item a tab link selects, and how URIs are classified for web views and menus. It also
 * checks which intents the open methods start, read back through Robolectric's shadows with
 * nextStartedActivity. Links are built on the scheme defined by the market_scheme string resource.
 */
package com.cylara.news.deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.ui.model.Article
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRouterTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val scheme: String get() = app.getString(R.string.market_scheme)

    /**
     * Collects every pair handed to handle's callback; an empty list means the intent was dropped,
     * and a null link leaves the intent without data.
     */
    private fun route(link: String?): List<Pair<AppDeepLinkAction, Any?>> {
        val routed = mutableListOf<Pair<AppDeepLinkAction, Any?>>()
        DeepLinkRouter.handle(app, Intent().setData(link?.let(Uri::parse))) { routed += it }
        return routed
    }

    @Test
    fun eachLinkKindRoutesToItsActionWithTheLink() {
        // Each link must produce exactly one callback, carrying its action and the same URI parsed
        // from the link; the link doubles as the assertion message.
        mapOf(
            "$scheme://tab/weather" to AppDeepLinkAction.TAB,
            "$scheme://section/news/local" to AppDeepLinkAction.SECTION,
            "$scheme://content/12345" to AppDeepLinkAction.CONTENT,
            "$scheme://search" to AppDeepLinkAction.SEARCH,
            "https://www.example.com/news/story" to AppDeepLinkAction.HTTP,
        ).forEach { (link, action) ->
            assertEquals(link, listOf(action to Uri.parse(link)), route(link))
        }
    }

    @Test
    fun unknownLinksAndIntentsWithoutLinkAreDropped() {
        // An unknown host under the app scheme, another scheme and a missing link all give no
        // callback, and actionFor returns null for a scheme it does not route.
        assertTrue(route("$scheme://weather/radar").isEmpty())
        assertTrue(route("$scheme://content").isEmpty()) // a content link needs its id
        assertTrue(route("mailto:news@example.com").isEmpty())
        assertTrue(route(null).isEmpty())
        assertNull(DeepLinkRouter.actionFor(Uri.parse("ftp://example.com/file")))
    }

    @Test
    fun tabLinksNameTheirBottomNavigationTab() {
        // The tab is taken from the path after tab/ and the query is ignored; a tab name that is
        // not known falls back to the news tab.
        assertEquals(R.id.tabWeather, DeepLinkRouter.tabIdFor(Uri.parse("$scheme://tab/weather")))
        assertEquals(R.id.tabVideoHub, DeepLinkRouter.tabIdFor(Uri.parse("$scheme://tab/video?filter=latest")))
        assertEquals(R.id.tabScores, DeepLinkRouter.tabIdFor(Uri.parse("$scheme://tab/scores")))
        assertEquals(R.id.tabNews, DeepLinkRouter.tabIdFor(Uri.parse("$scheme://tab/unknown")))
    }

    @Test
    fun webViewLinkKinds() {
        // isDeepLink follows the scheme, not the path. app.link hosts count as app links, and tel
        // counts as external while https and the app scheme do not.
        assertTrue(DeepLinkRouter.isDeepLink(Uri.parse("$scheme://content/1")))
        assertFalse(DeepLinkRouter.isDeepLink(Uri.parse("https://www.example.com/content/1")))
        assertTrue(DeepLinkRouter.isAppLink(Uri.parse("https://cylara.app.link/abc")))
        assertTrue(DeepLinkRouter.isExternalLink(Uri.parse("tel:5551234")))
        assertFalse(DeepLinkRouter.isExternalLink(Uri.parse("https://www.example.com")))
        assertFalse(DeepLinkRouter.isExternalLink(Uri.parse("$scheme://search")))
    }

    @Test
    fun openContentStartsTheReaderForTheId() {
        // The reader intent carries the ID as the contentId extra and is marked so that isDeepLink
        // on it is true, while a plain Intent is not.
        DeepLinkRouter.openContent(app, "12345")
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.cylara.news.news.detail.DetailActivity", started.component?.className)
        assertEquals("12345", started.getStringExtra("contentId"))
        assertTrue(started.isDeepLink())
        assertFalse(Intent().isDeepLink())
        // An intent counts as a push notification when it holds the push_notification_content
        // extra, here an empty Bundle.
        assertTrue(DeepLinkUtils.isPushNotification(Intent().putExtra("push_notification_content", android.os.Bundle())))
    }

    @Test
    fun tabLinksPickTheNavItemOfTheSameTabAndFilter() {
        // Three news nav items differ only by filter. getTabPosition returns the index of the item
        // whose tab and filter both match, and 0 when none matches or the intent is null.
        val items = listOf("news?filter=top-news", "news?filter=latest", "news?filter=alerts")
            .map { NavItem(deeplink = "$scheme://tab/$it") }
        fun position(link: String?) = DeepLinkRouter.getTabPosition(items, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        assertEquals(1, position("$scheme://tab/news?filter=latest"))
        assertEquals(0, position("$scheme://tab/video?filter=latest"))
        assertEquals(0, position(null))
    }

    @Test
    fun feedArticlesOpenInTheReaderOrInACustomTab() {
        // openArticle needs an Activity and a CustomTabServiceController, so a real activity is
        // built and set up through Robolectric.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val customTabs = CustomTabServiceController(activity)
        // An Article with a contentId opens the reader with that contentId rather than its id; one
        // with only an externalUrl starts an intent whose data is that URL.
        DeepLinkRouter.openArticle(activity, customTabs, Article(id = "a1", contentId = "c1", url = "https://www.example.com/a1"))
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals("com.cylara.news.news.detail.DetailActivity", reader.component?.className)
        assertEquals("c1", reader.getStringExtra("contentId"))

        DeepLinkRouter.openArticle(activity, customTabs, Article(id = "a2", externalUrl = "https://partner.example.com/a2"))
        assertEquals(Uri.parse("https://partner.example.com/a2"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun menuLinksSplitIntoSectionsAndModules() {
        // Section links count as internal and tab links as module links; openModule builds the tab
        // link for a module name and starts an intent carrying it.
        assertTrue(DeepLinkRouter.isInternalLink(Uri.parse("$scheme://section/news/local")))
        assertFalse(DeepLinkRouter.isInternalLink(Uri.parse("$scheme://tab/weather")))
        assertTrue(DeepLinkRouter.isModuleLink(Uri.parse("$scheme://tab/weather")))
        DeepLinkRouter.openModule(app, "weather")
        assertEquals(Uri.parse("$scheme://tab/weather"), shadowOf(app).nextStartedActivity.data)
    }
}
