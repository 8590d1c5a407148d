/*
 * Robolectric tests that place the weather widgets on the shadow AppWidgetManager and check the
 * texts their RemoteViews draw. The worker test fetches through a repository built on the
 * class-wide ContentServerRule's client; the other tests fill the cache themselves. Each test
 * shares one ApiCache and one SharedPreferenceStorage between the code it runs and its asserts, so
 * anything written under a cache key or shown under a view id can be read back. setUp must come
 * before every test body, because the provider test hands the test WorkManager to the medium
 * provider and then queries the work that was queued.
 */
package com.cylara.news.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.view.allViews
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.CurrentConditions
import com.cylara.news.network.model.DayForecast
import com.cylara.news.network.model.WeatherData
import com.cylara.news.widget.medium.WeatherAppMediumWidgetProvider
import com.cylara.news.widget.small.WeatherAppSmallWidgetProvider
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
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
import java.util.Calendar
import java.util.Locale

/** The weather widgets: drawn from the shared cache, refreshed by their worker from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherAppWidgetTest {
    companion object {
        @ClassRule @JvmField
        val content = ContentServerRule()
    }

    /**
     * This is a getter, not a stored value, so each access returns the application Robolectric
     * made for the running test.
     */
    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val manager get() = AppWidgetManager.getInstance(context)
    /**
     * The storage is built lazily on first use, which always comes after Robolectric has created
     * the application.
     */
    private val prefs by lazy { SharedPreferenceStorage(context) }
    /**
     * JUnit makes a new test instance for each method, so each test starts with an empty cache.
     * The same cache is handed to the worker, the provider and the row factory, and their writes
     * are then read back here.
     */
    private val cache = ApiCache<String, WeatherData>()
    /**
     * This is assigned in setUp. Reading it before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        MarketUtils.initialize(TestMarket())
        // The test WorkManager is installed before getInstance, so getInstance returns it and its
        // work runs synchronously.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        workManager = WorkManager.getInstance(context)
    }

    /** A placed widget of the given provider, as the launcher binds it. */
    private fun place(provider: Class<*>, id: Int): Int = id.also { shadowOf(manager).bindAppWidgetId(it, ComponentName(context, provider)) }

    /**
     * getViewFor returns the view Robolectric inflated for the widget's latest update. The !!
     * fails the test when that layout has no view with the given id.
     */
    private fun text(appWidgetId: Int, viewId: Int) = shadowOf(manager).getViewFor(appWidgetId).findViewById<TextView>(viewId)!!.text.toString()

    @Test
    fun workerFetchesTheSelectedLocationCachesItAndDrawsTheWidgetsInTheChosenUnit() {
        // The database is a process singleton: start from one for this test's application.
        NbcRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The insert runs off the test thread because Room by default rejects database access on
        // the main thread, and the Robolectric test thread is the main thread.
        runBlocking(Dispatchers.IO) {
            NbcRoomDatabase.getInstance(context).alertDao().insertAll(
                listOf(LocationEntity().apply { placeId = "boston"; name = "Boston"; latitude = 42.36; longitude = -71.06 })
            )
        }
        // Celsius is chosen, so the temperature assert below reads temperatureCelsius instead of
        // the Fahrenheit value.
        prefs.setShowFahrenheitValues(false)
        // Binding id 1 to the small provider gives getViewFor a widget whose drawn view can be
        // read after the worker runs.
        val small = place(WeatherAppSmallWidgetProvider::class.java, 1)
        val repository = WeatherRepository(content.client(context))
        // The factory ignores the requested class name and always builds the worker with this
        // test's repository, prefs and cache.
        val worker = TestListenableWorkerBuilder<WeatherAppWidgetWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                WeatherAppWidgetWorker(appContext, workerParameters, repository, prefs, cache)
        }).build()

        // doWork is awaited directly, so the fetch has finished before any assert runs.
        // Result.success() compares equal only to a success with empty output data.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // The key is the literal path with its %s placeholders left unfilled. The !! fails the
        // test if nothing was cached under that exact string.
        val weather = cache.get("/apps/mobile/v8/widget/weather?lat=%s&lng=%s")!!
        assertEquals(weather.location, text(small, R.id.weather_widget_location))
        // For example, a Celsius value of "21" is expected to appear as "21°".
        assertEquals(weather.currentConditions!!.temperatureCelsius + "°", text(small, R.id.weather_widget_temperature))
    }

    @Test
    fun anEmptyCacheShowsTheWaitingStateAndQueuesARefreshThatRemovingTheLastWidgetCancels() {
        val id = place(WeatherAppMediumWidgetProvider::class.java, 2)
        // The provider is made with its constructor, so its fields are set by hand before
        // onUpdate. It therefore uses the test WorkManager, the prefs and the still-empty cache.
        val provider = WeatherAppMediumWidgetProvider().also {
            it.workManager = workManager
            it.preferenceStorage = prefs
            it.inMemoryCache = cache
        }

        provider.onUpdate(context, manager, intArrayOf(id))

        // Robolectric's device has no usable network, so the waiting view says so
        assertEquals(context.getString(R.string.weather_widget_no_network), text(id, R.id.weather_widget_message))
        // This is a lambda, so each call queries the current state again. single() fails when the
        // unique name has no work or more than one.
        val work = { workManager.getWorkInfosForUniqueWork("weather_app_widget_one_time_work").get().single().state }
        assertEquals(WorkInfo.State.ENQUEUED, work())
        // onDisabled is called directly here, as the framework does when the provider's last
        // widget is removed.
        provider.onDisabled(context)
        assertEquals(WorkInfo.State.CANCELLED, work())
    }

    @Test
    fun dailyRowsAreNamedAsOnTheTabAndConvertedFromFahrenheitWhenCelsiusIsChosen() {
        prefs.setShowFahrenheitValues(false)
        // For example, the expected row turns 212 and 32 (Fahrenheit) into (212−32)×5/9 = 100 and
        // (32−32)×5/9 = 0. The days "0" and "1" are expected to show as "Today" and as tomorrow's
        // weekday name.
        cache.put("/apps/mobile/v8/widget/weather?lat=%s&lng=%s", WeatherData(daily = arrayListOf(DayForecast("0", null, "212", "32", "40"), DayForecast("1"))))
        // onCreate is called by hand before any row is requested.
        val rows = WeatherRemoteViewsFactory(context, Intent(), cache, prefs).apply { onCreate() }

        // apply with a null parent inflates the RemoteViews into a real view so that findViewById
        // works on it.
        val row = rows.getViewAt(0).apply(context, null)

        assertEquals("100°/0°", row.findViewById<TextView>(R.id.weather_widget_day_temperatures)!!.text.toString())
        assertEquals("40%", row.findViewById<TextView>(R.id.weather_widget_day_precipitation)!!.text.toString())
        fun day(position: Int) = rows.getViewAt(position).apply(context, null).findViewById<TextView>(R.id.weather_widget_day)!!.text.toString()
        // The expected name is computed from the clock and default locale at run time, so the
        // assert does not depend on the day the test runs.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        assertEquals(listOf("Today", tomorrow), listOf(day(0), day(1)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics
    fun everyTextFitsWholeAtTheSizesTheWidgetInfoDeclares() {
        // These values are long on purpose: a two-word description, three-digit highs, a negative
        // low and 100% precipitation.
        val weather = WeatherData("Providence", CurrentConditions(weatherDescription = "Rain and snow", temperature = "100", highTemperature = "100", lowTemperature = "-10"),
            arrayListOf(DayForecast("3", null, "100", "-10", "100")))
        cache.put(WeatherWidgetViews.CACHE_KEY, weather)
        // The small layout is bound straight from the cached data, without a worker or a provider.
        val current = RemoteViews(context.packageName, R.layout.layout_app_widget_weather_small).apply { WeatherWidgetViews.bindCurrentConditions(context, this, weather, prefs) }
        val day = WeatherRemoteViewsFactory(context, Intent(), cache, prefs).apply { onCreate() }.getViewAt(0)

        // the small widget's 110dp square; a day row in the daily half of the medium widget's 250dp by 110dp
        assertEquals(emptyList<String>(), cutTexts(current, 110, 110) + cutTexts(day, 125, 110))
    }

    /** The texts of [views], laid out at the given size (dp), that take more than a line or are cut off. */
    private fun cutTexts(views: RemoteViews, width: Int, height: Int): List<String> {
        // The host gives the inflated views a parent, so their layout params apply when they are
        // measured.
        val host = FrameLayout(context)
        val view = views.apply(context, host).also(host::addView)
        // Converting dp to pixels: at density 1.0, 110dp is 110px; at density 2.0, it is 220px.
        val density = context.resources.displayMetrics.density
        // EXACTLY forces the host to the widget's size, whatever size the texts would ask for.
        host.measure(View.MeasureSpec.makeMeasureSpec((width * density).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((height * density).toInt(), View.MeasureSpec.EXACTLY))
        // layout comes after measure so that each TextView has a height and a text Layout to
        // compare.
        host.layout(0, 0, host.measuredWidth, host.measuredHeight)
        // A text counts as cut if it wrapped, or if its view is shorter than its laid-out text
        // (for example, a 20px view holding 24px of text). An empty list means every text fits.
        return view.allViews.filterIsInstance<TextView>().filter { it.lineCount > 1 || it.height < it.layout.height }.map { it.text.toString() }.toList()
    }
}
