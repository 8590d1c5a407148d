/*
 * Checks VideoHubViewModel. getTopVideos loads a video tab into videosLiveData and sets
 * pagination. shouldShowBanner decides from a list of breaking items whether a live banner is
 * wanted.
 */
package com.cylara.news.news.videohub

import android.app.Application
import com.cylara.news.network.Resource
import com.cylara.news.news.NewsTestContent
import com.cylara.news.waitFor
import com.cylara.news.news.ui.model.Article
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoHubViewModelTest {
    private val config = NewsTestContent.config()
    private val viewModel = VideoHubViewModel(NewsTestContent.repository(), config, NewsTestContent.mapper())

    @Test
    fun theVideoTabLoadsItsVideos() {
        // The first nav item of the third promo is the video tab.
        val videoTab = config.getPromos()!![2].navItems!![0]
        viewModel.getTopVideos(videoTab)
        waitFor { viewModel.videosLiveData.value is Resource.Success }
        val videos = (viewModel.videosLiveData.value as Resource.Success).data.map { it as Article }
        assertEquals(listOf("1002", "1005", "1012"), videos.map { it.id })
        // The videoId in pagination carries the id of the first video, 1002.
        assertEquals("v-1002", viewModel.pagination!!.videoId)
        // The first loaded video is not live, so this must be false.
        assertFalse(viewModel.isFirstVideoLive())
    }

    @Test
    fun aLiveBroadcastInTheBreakingItemsAsksForTheBanner() {
        // as the mapper makes the stand-in's broadcast: its kind says so, its type is empty
        val breaking = Resource.Success(listOf(Article(id = "b", kind = "BROADCAST")))
        // A BROADCAST kind alone is enough for true, while a BREAKING item of BREAKING type gives
        // false.
        assertTrue(viewModel.shouldShowBanner(breaking))
        assertFalse(viewModel.shouldShowBanner(Resource.Success(listOf(Article(id = "a", kind = "BREAKING", type = "BREAKING")))))
    }
}
