package com.cylara.news.news.detail

import android.content.Intent
import android.os.Looper
import com.cylara.news.TestApp
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.chartbeat.ChartbeatTracker
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.browser.customtab.CustomTabServiceController
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.core.other.UrlHelper
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.core.ui.BaseFragmentInjector
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.network.NewsFeedCache
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.news.detail.article.ArticleDetailFragment
import com.cylara.news.news.detail.article.ArticleDetailViewInjector
import com.cylara.news.news.detail.article.ArticleFragmentInjector
import com.cylara.news.news.ui.model.Article
import com.cylara.news.news.ui.model.mapper.ArticleMapper
import com.cylara.news.testComponent
import com.facebook.drawee.backends.pipeline.Fresco
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import com.cylara.news.news.detail.article.ArticleDetailViewModel as ArticlePageViewModel

/** A story opened from a feed shows in the detail sheet as its article page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DetailActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anArticleOpensAsItsPage() {
        Fresco.initialize(context)
        val client = ApiClient(context, "http://localhost/", "http://localhost/", "http://localhost/")
        val configUtils = ConfigUtils(object : ConfigStore {
            override fun getConfigFlow() = MutableStateFlow<ConfigResponse?>(null)
            override suspend fun setConfig(config: ConfigResponse?) {}
        })
        val prefs = SharedPreferenceStorage(context.also { MarketUtils.initialize(TestMarket()) })
        val repository = NewsRepository(client, NewsFeedCache.instance)
        val links = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeepLinkHandler::class.java)) { _, _, _ -> null } as DeepLinkHandler
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        val chartbeat = ChartbeatTracker(context, configUtils, false, R.string.app_name)
        TestApp.component = testComponent(
            listOf(StoryDetailActivityInjector::class.java, StoryDetailFragmentInjector::class.java, ArticleFragmentInjector::class.java),
            mapOf(
                ArticleDetailViewModel::class.java to { ArticleDetailViewModel(repository, configUtils, links, ArticleMapper(context)) },
                ArticlePageViewModel::class.java to { ArticlePageViewModel(UrlHelper(context, prefs), prefs, repository, configUtils, ArticleMapper(context)) },
            ),
        ) {
            if (it is BaseFragment) BaseFragmentInjector.injectChartbeatTracker(it, chartbeat)
            if (it is DetailActivity) DetailActivityInjector.injectChartbeatTracker(it, chartbeat)
            if (it is DetailFragment) {
                DetailFragmentInjector.injectCustomTabServiceController(it, CustomTabServiceController(context))
                DetailFragmentInjector.injectPreferenceStorage(it, prefs)
                DetailFragmentInjector.injectAnalytics(it, analytics)
            }
            if (it is DetailBaseFragment) {
                ArticleDetailInjector.injectComScoreManager(it, ComScoreManager(context, configUtils))
                ArticleDetailInjector.injectAnalytics(it, analytics)
            }
            if (it is ArticleDetailFragment) ArticleDetailViewInjector.injectConfigUtils(it, configUtils)
        }
        val article = Article(id = "1001", kind = "POST", title = "Storm closes schools", htmlContent = "<p>Schools close.</p>")
        val intent = Intent(context, DetailActivity::class.java).putExtra("article", article)
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = activity.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        val page = detail.childFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().single()
        assertEquals("1001", page.article.id)
    }
}
