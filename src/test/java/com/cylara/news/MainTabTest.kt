package com.cylara.news

import com.cylara.news.network.model.config.TabBarItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Config promos become tabs by their link; a link that names no tab becomes a news tab. */
class MainTabTest {
    @Test
    fun eachTabLinkGivesItsTabAndUnknownLinksFallBackToNews() {
        val items = listOf("x://tab/scores", "x://tab/video?filter=v", "x://tab/weather", "x://tab/news", "x://tab/other", null)
        val tabs = MainTab.createTabs(ArrayList(items.map { TabBarItem(title = it, deeplink = it) }))
        assertEquals(listOf(ScoresTab::class, VideoTab::class, WeatherTab::class, NewsTab::class, NewsTab::class, NewsTab::class),
            tabs.map { it::class })
        assertEquals(items, tabs.map { it.tabBarItem.deeplink })
    }
}
