package com.cylara.news.weather

import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.cylara.news.config.ConfigDataStore
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.api.ApiClient
import com.cylara.news.stubs.ContentServer
import com.cylara.news.weather.forecast.hourly.GraphType
import com.cylara.news.weather.forecast.hourly.NbcChartView
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The weather tab against the stand-in content server (stubs/server): forecast, units and graph type, radar layer settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherTestApp::class, qualifiers = "w400dp-h1200dp")
class WeatherTabTest {
    companion object {
        private lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start(0, File("stubs/data"))
            MarketUtils.initialize(TestMarket())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val preferences by lazy { SharedPreferenceStorage(context) }
    private lateinit var activity: WeatherTestActivity

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun openWeatherTab() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val client = ApiClient(context, server.baseUrl(), server.baseUrl(), server.baseUrl())
        // the config as the app fetches it; it also stores the market location (Boston)
        val store = ConfigDataStore(context, false, DefaultLocationHelper())
        val config = ConfigUtils(store)
        var fetched = false
        ConfigFetchHandler(ConfigRepository(client), store, preferences).addListener { fetched = it }
        waitFor { fetched && config.hasConfig }
        // the location the user put first is the selected one
        val worcester = LocationEntity().apply { placeId = "worcester-ma"; name = "Worcester"; region = "MA"; latitude = 42.2626; longitude = -71.8023; sortOrder = -1 }
        runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().insertAll(listOf(worcester)) }
        val controller = Robolectric.buildActivity(WeatherTestActivity::class.java)
        activity = controller.get()
        WeatherTestActivity.component = WeatherTestComponent(activity, preferences, config, WeatherRepository(client))
        controller.setup()
    }

    private fun show(): WeatherFragment {
        val fragment = WeatherFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { activity.findViewById<TextView>(R.id.currentTemperature)?.text?.isNotEmpty() == true }
        return fragment
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun forecastOfTheSelectedLocationIsShown() {
        show()
        assertEquals("24°", text(R.id.currentTemperature))
        assertEquals("Snow", text(R.id.currentDescription))
        assertEquals("H 27° · L 14°", text(R.id.currentHighLow))
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.dayList).adapter!!.itemCount)
        assertEquals(1, WeatherTestActivity.component.widgetUpdates)
    }

    @Test
    fun unitAndGraphTypeComeFromThePreferences() {
        preferences.setShowFahrenheitValues(false)
        preferences.setWeatherHourlyGraphType(GraphType.PRECIPITATION.name)
        show()
        val chart = activity.findViewById<NbcChartView>(R.id.hourlyChart)
        assertEquals("-4°", text(R.id.currentTemperature))
        assertTrue(activity.findViewById<RadioButton>(R.id.graphPrecipitation).isChecked)
        assertEquals(listOf(85f, 5f, 15f, 35f, 55f), chart.values)

        activity.findViewById<RadioButton>(R.id.graphTemperature).performClick()
        assertEquals(GraphType.TEMPERATURE.name, preferences.weatherHourlyGraphType)
        // the days' highs (27, 23, 31, 37, 40 °F) in Celsius
        assertEquals(listOf(-3f, -5f, -1f, 3f, 4f), chart.values)
    }

    @Test
    fun radarLayerSettingsAreSavedAndReachTheRadar() {
        show()
        activity.findViewById<android.view.View>(R.id.mapLayersButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.findViewById<RecyclerView>(R.id.list)
        fun tap(name: String) {
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap("Satellite")
        tap("Lightning")
        tap("Dark")
        assertEquals("Satellite" to "Dark", preferences.selectedRadarLayerName to preferences.selectedMapType)
        assertEquals(setOf("Lightning"), preferences.selectedOverlays)

        activity.findViewById<android.view.View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val map = activity.findViewById<android.view.ViewGroup>(R.id.radarMap).getChildAt(0) as TextView
        assertTrue(map.text.startsWith("Satellite\nLightning\n"))
        assertTrue(activity.findViewById<android.view.View>(R.id.mapLayerSettingsContainer).let { it is android.view.ViewGroup && it.childCount == 0 })
    }
}
