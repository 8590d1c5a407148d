/*
 * Checks TopNewsViewModel against NewsTestContent. loadHomePage fills homePageResult, and on an
 * unforced first load it also fills breakingResult. Both are Resource values that the tests poll
 * with waitFor. Rows are compared through the ids helper, which keeps article ids and puts the
 * class name in place of every other row.
 */
package com.cylara.news.news.topnews

import android.app.Application
import com.cylara.news.network.Resource
import com.cylara.news.network.model.config.NavItem
import com.cylara.news.news.NewsTestContent
import com.cylara.news.waitFor
import com.cylara.news.news.ui.model.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopNewsViewModelTest {
    private val config = NewsTestContent.config()
    private val viewModel = TopNewsViewModel(NewsTestContent.repository(), config, NewsTestContent.mapper())
    /**
     * The first nav item of the first promo is the Top News page that every test loads.
     */
    private val topNews = config.getPromos()!![0].navItems!![0]

    /** The ids of the cards, the class names of the other rows. */
    private fun ids(result: Resource<List<Any>>?) = (result as Resource.Success).data.map { (it as? Article)?.id ?: it.javaClass.simpleName }

    @Test
    fun firstLoadShowsTheHomeFeedAndStartsTheBreakingPoll() {
        // Not forced, but with no feed loaded yet it still loads, and it also starts the breaking
        // poll.
        viewModel.loadHomePage(topNews, false)
        waitFor { viewModel.homePageResult.value is Resource.Success && viewModel.breakingResult.value is Resource.Success }
        assertEquals(listOf("1001", "1002", "1003", "HighlightItem", "1004", "1005", "1006", "SectionHeader", "1010", "1011", "VideoCarousel",
            "NewsCardModel", "1012"), ids(viewModel.homePageResult.value))
        assertEquals("home", viewModel.homePageInfo!!.pageName())
        assertEquals(listOf("1007", "1008", "LiveEvents"), ids(viewModel.breakingResult.value))
        // Stops the poll so it does not outlive the test.
        viewModel.cancelRefresh()
    }

    @Test
    fun aLoadedFeedIsKeptUnlessARefreshIsForced() {
        viewModel.loadHomePage(topNews, true)
        waitFor { viewModel.homePageResult.value is Resource.Success }
        val loaded = viewModel.homePageResult.value
        // An unforced load while a feed is present must leave the very same Resource object in
        // place, checked by identity.
        viewModel.loadHomePage(topNews, false)
        assertTrue(loaded === viewModel.homePageResult.value)
        viewModel.loadHomePage(topNews, true)
        waitFor { viewModel.homePageResult.value is Resource.Success && viewModel.homePageResult.value !== loaded }
        // a forced reload does not start the breaking poll
        assertEquals(null, viewModel.breakingResult.value)
    }

    @Test
    fun aFailedLoadIsAnErrorThatARetryReplaces() {
        // A path with no feed behind it, so the load ends in Resource.Error. A forced load of the
        // real page must then replace the error with Success.
        val broken = NavItem(id = "home", url = NewsTestContent.server.baseUrl() + "/apps/mobile/v8/no-such-feed")
        viewModel.loadHomePage(broken, true)
        waitFor { viewModel.homePageResult.value is Resource.Error }
        viewModel.loadHomePage(topNews, true)
        waitFor { viewModel.homePageResult.value is Resource.Success }
    }
}
