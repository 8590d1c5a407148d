/*
 * Exercises the news widget under Robolectric. It covers the provider's onUpdate, the one-time
 * worker that fetches the widget feed through NewsRepository, and NewsWidgetViewsFactory, which
 * builds the list rows. One ApiCache per test is shared by provider, repository and views factory,
 * so whatever the worker or a direct fetch stores under the widget path is what the rows are drawn
 * from. ContentServerRule is a class rule, so one server serves every test. setUp initializes the
 * market and a test WorkManager before creating the provider with both injected.
 */
package com.cylara.news.appwidget.news

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.cylara.news.ContentServerRule
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.Article
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.State
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

/** The news widget: drawn from the shared cache, which its worker fills from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsAppWidgetTest {
    companion object {
        @ClassRule @JvmField
        val content = ContentServerRule()
    }

    /**
     * Read through a getter so each use sees the application Robolectric set up for the current
     * test.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(context)
    /**
     * JUnit makes a new instance per test, so each test starts with an empty cache that the
     * provider, repository and views factory all receive.
     */
    private val cache = ApiCache<String, ArticleResponse>()
    private lateinit var provider: NewsAppWidgetProvider

    @Before
    fun setUp() {
        MarketUtils.initialize(TestMarket())
        // Must run before WorkManager.getInstance below, which hands the provider the test
        // instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        provider = NewsAppWidgetProvider().also {
            it.workManager = WorkManager.getInstance(context)
            it.inMemoryCache = cache
        }
    }

    @Test
    fun anEmptyCacheShowsTheLoadingViewAndQueuesAFetch() {
        // Binding the id to this provider's component gives the shadow manager a widget whose
        // views it can return after onUpdate.
        shadowOf(manager).bindAppWidgetId(1, ComponentName(context, NewsAppWidgetProvider::class.java))
        provider.onUpdate(context, manager, intArrayOf(1))

        // With nothing cached under the widget path, the provider shows the loading layout.
        val loading = shadowOf(manager).getViewFor(1).findViewById<View>(R.id.rl_news_widget_medium_on_loading)!!
        assertEquals(View.VISIBLE, loading.visibility)
        // The fetch is queued as unique work under this name, and exactly one entry exists, still
        // ENQUEUED.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("news_app_widget_one_time_work").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    /** No widget is placed here: Robolectric cannot draw a list widget from the worker's thread. */
    @Test
    fun theWorkerFillsTheCacheThatTheListRowsAreDrawnFrom() {
        // The repository reads through the rule's client and writes into the shared cache, so the
        // worker's result can be read back from cache.
        val repository = NewsRepository(content.client(context), cache)
        // A custom factory lets the builder create the worker with the repository and provider it
        // takes, instead of a constructor with only context and parameters.
        val worker = TestListenableWorkerBuilder<NewsAppWidgetWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                NewsAppWidgetWorker(appContext, workerParameters, repository, provider)
        }).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // Only the Article entries of the widget path's response are kept, so the row count is
        // compared with articles alone.
        val articles = cache.get("/apps/mobile/v8/widget/news")!!.data!!.contentItems!!.filterIsInstance<Article>()
        // The intent carries the widget id as a host would send it, and onCreate runs before count
        // and getViewAt are read.
        val rows = NewsWidgetViewsFactory(context, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1), cache).apply { onCreate() }
        assertEquals(articles.size, rows.count)
        // apply inflates the RemoteViews into real views so their text can be read.
        val first = rows.getViewAt(0).apply(context, null)
        assertEquals(articles[0].title, first.findViewById<TextView>(R.id.tv_news_widget_medium_body)!!.text.toString())
        // a breaking story shows the breaking label instead of its eyebrow
        val breaking = articles.indexOfFirst { it.status?.state == State.BREAKING || it.status?.state == State.BREAKING_WITH_EYEBROW }
        // Checked only when the fetched feed holds a breaking story; otherwise this part is
        // skipped.
        if (breaking >= 0) {
            val row = rows.getViewAt(breaking).apply(context, null)
            assertEquals(context.getString(R.string.breaking), row.findViewById<TextView>(R.id.tv_news_widget_medium_eyebrow)!!.text.toString())
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRowsShowTheStandInsPicture() {
        // Fills the cache directly, without the worker, so only the rows' picture loading is under
        // test.
        runBlocking { NewsRepository(content.client(context), cache).fetchArticles("/apps/mobile/v8/widget/news") }
        val rows = NewsWidgetViewsFactory(context, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1), cache).apply { onCreate() }
        var row: RemoteViews? = null
        thread { row = rows.getViewAt(0) } // off the main thread, as the widget host asks: Glide waits there for the picture
        waitFor { row != null }
        val shown = (row!!.apply(context, null).findViewById<ImageView>(R.id.iv_news_widget_medium_news_img)!!.drawable as BitmapDrawable).bitmap
        // Read from a path relative to the working directory of the test run.
        val served = File("stubs/data/image.png").inputStream().use(BitmapFactory::decodeStream)
        // Comparing the centre pixel of each bitmap lets a resized copy of the same picture still
        // match.
        assertEquals(served.getPixel(served.width / 2, served.height / 2), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
