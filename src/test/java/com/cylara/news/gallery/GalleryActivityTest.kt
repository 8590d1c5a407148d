package com.cylara.news.gallery

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cylara.news.TestApp
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.SwipeDirection
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.core.ui.BaseFragmentInjector
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.news.detail.ArticleDetailViewModel
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.stubs.ContentServer
import com.cylara.news.testComponent
import com.facebook.drawee.backends.pipeline.Fresco
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** A gallery opened from a story card is downloaded from the content server and paged slide by slide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GalleryActivityTest {
    private val server = ContentServer.start(0, File("stubs/data"))
    private val context = RuntimeEnvironment.getApplication()
    private val client = ApiClient(context, server.baseUrl(), server.baseUrl(), server.baseUrl())
    private val swipes = mutableListOf<SwipeDirection>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, method, args ->
        if (method.name == "trackSwipe") swipes += args[1] as SwipeDirection
        null
    } as AnalyticsManager

    @After
    fun stopServer() = server.stop()

    private fun configUtils(): ConfigUtils {
        val config = runBlocking { (ConfigRepository(client).fetchConfig() as Resource.Success).data }
        val configUtils = ConfigUtils(object : ConfigStore {
            override fun getConfigFlow() = MutableStateFlow(config)
            override suspend fun setConfig(config: ConfigResponse?) {}
        })
        while (!configUtils.hasConfig) shadowOf(Looper.getMainLooper()).idle()
        return configUtils
    }

    @Test
    fun aStoryGalleryIsDownloadedAndPaged() {
        Fresco.initialize(context)
        val configUtils = configUtils()
        val links = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeepLinkHandler::class.java)) { _, _, _ -> null } as DeepLinkHandler
        val viewModel = ArticleDetailViewModel(NewsRepository(client, NewsFeedCache.instance), configUtils, links, ArticleMapper(context))
        val chartbeat = ChartbeatTracker(context, configUtils, false, R.string.app_name)
        TestApp.component = testComponent(
            listOf(GalleryActivityInjector::class.java, GalleryFragmentInjector::class.java, ThumbnailImageFragmentInjector::class.java),
            mapOf(ArticleDetailViewModel::class.java to { viewModel }),
        ) {
            if (it is BaseFragment) BaseFragmentInjector.injectChartbeatTracker(it, chartbeat)
            if (it is GalleryActivity) GalleryActivityInjector.injectChartbeatTracker(it, chartbeat)
            if (it is GalleryFragment) GalleryInjector.injectAnalytics(it, analytics)
        }
        val intent = GalleryActivity.createArticleIntent(context, Article(id = "1003", kind = "GALLERY", galleryId = "1003"))
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val deadline = System.currentTimeMillis() + 5000
        while (pager.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("1 of 2", activity.findViewById<TextView>(R.id.paginationText).text.toString())

        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 of 2", activity.findViewById<TextView>(R.id.paginationText).text.toString())
        assertEquals(listOf(SwipeDirection.SWIPE_LEFT), swipes)
    }
}
