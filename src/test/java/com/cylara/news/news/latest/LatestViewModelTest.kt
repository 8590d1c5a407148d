/*
 * Loads the latest feed through LatestViewModel against ContentServerRule's server, with a
 * ConfigUtils whose store never holds a config. The first loadLatest call runs until latestResult
 * leaves Loading. The result must list stories newest first and leave no refresh due. A second
 * unforced call must leave the same result object in place.
 */
package com.cylara.news.news.latest

import android.app.Application
import com.cylara.news.ContentServerRule
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.waitFor
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The latest tab's feed, read from the stand-in content server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LatestViewModelTest {
    @get:Rule
    val content = ContentServerRule()

    @Test
    fun theLatestFeedLoadsNewestFirstOnceUnlessForced() {
        val app = RuntimeEnvironment.getApplication()
        val client = content.client(app)
        // The store's flow emits only null and setConfig does nothing, so ConfigUtils has no
        // config, and the feed's full URL travels in the NavItem instead.
        val config = ConfigUtils(object : ConfigStore {
            override fun getConfigFlow() = flowOf<ConfigResponse?>(null)
            override suspend fun setConfig(config: ConfigResponse?) {}
        })
        val viewModel = LatestViewModel(NewsRepository(client, NewsFeedCache.instance), config, ArticleMapper(app))
        val latest = NavItem(id = "latest", url = content.server.baseUrl() + "/apps/mobile/v8/feed/latest", sectionId = "latest")
        viewModel.loadLatest(latest, false)
        // The load is asynchronous, so the test waits until the value is no longer Loading; a
        // Failure would then fail the cast below.
        waitFor { viewModel.latestResult.value !is Resource.Loading }
        val loaded = viewModel.latestResult.value as Resource.Success
        assertEquals(listOf("1001", "1002", "1006"), loaded.data.take(3).map { (it as Article).id })
        // After a successful load no refresh is due, so the second unforced call must not replace
        // the result: assertSame checks identity, not equality.
        assertFalse(viewModel.isRefreshDue)
        viewModel.loadLatest(latest, false)
        assertSame(loaded, viewModel.latestResult.value)
    }
}
