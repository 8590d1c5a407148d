/*
 * Robolectric tests of WeatherFragment inside HomeActivity on a tall w400dp-h1200dp screen, fed by
 * a ContentServerRule on port 8080. setUp prepares a test WorkManager, marks onboarding done,
 * binds a small weather widget with id 1 and stores one location, Worcester. show() then launches
 * home on the weather tab route and waits until a current temperature appears. Tests change
 * SharedPreferenceStorage before or during a run and check the shown texts, the hourly chart's
 * values, the preference writes and what the radar map receives.
 */
package com.cylara.news.weather

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.cylara.news.ContentServerRule
import com.cylara.news.HomeActivity
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.launchHome
import com.cylara.news.news.discover.DiscoverFragment
import com.cylara.news.settings.SettingsFragment
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.cylara.news.weather.forecast.hourly.GraphType
import com.cylara.news.weather.forecast.hourly.NbcChartView
import com.cylara.news.widget.WeatherAppWidgetProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The weather tab against the stand-in content server (stubs/server): forecast, units and graph type, hourly chart, radar layer settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class WeatherTabTest {
    @get:Rule
    val content = ContentServerRule(8080)
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The storage is lazy, so it is created on first use inside a test, once the test application
     * exists.
     */
    private val preferences by lazy { SharedPreferenceStorage(context) }
    private lateinit var weather: android.view.View

    @Before
    fun setUp() {
        // This runs before any launch, so work the tab enqueues lands in the test WorkManager that
        // getWorkInfosByTag queries later.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        preferences.setOnboardingCompleted(true)
        // a small weather widget on the home screen
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, WeatherAppWidgetProvider.getSmallComponentName(context))
        // the location the user put first is the selected one
        val worcester = LocationEntity().apply { placeId = "worcester-ma"; name = "Worcester"; region = "MA"; latitude = 42.2626; longitude = -71.8023; sortOrder = -1 }
        runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().insertAll(listOf(worcester)) }
    }

    /**
     * show() sets this, so tests that use home must call show() first.
     */
    private lateinit var home: HomeActivity

    private fun show() {
        home = launchHome("tab/weather")
        weather = home.shown(WeatherFragment::class.java).requireView()
        // An empty temperature means the forecast hasn't arrived yet. The safe calls cover a view
        // that isn't there yet.
        waitFor { weather.findViewById<TextView>(R.id.currentTemperature)?.text?.isNotEmpty() == true }
    }

    private fun text(id: Int) = weather.findViewById<TextView>(id).text.toString()

    @Test
    fun forecastOfTheSelectedLocationIsShown() {
        show()
        // Fahrenheit is the default here, as the later switch turns this 24° into -4°.
        assertEquals("24°", text(R.id.currentTemperature))
        assertEquals("Snow", text(R.id.currentDescription))
        assertEquals("H 27° · L 14°", text(R.id.currentHighLow))
        assertEquals(5, weather.findViewById<RecyclerView>(R.id.dayList).adapter!!.itemCount)
        // Showing the forecast also queues exactly one one-time widget work under this tag.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag("weather_app_widget_one_time_work").get().size)
    }

    @Test
    fun unitAndGraphTypeComeFromThePreferences() {
        // Both values are set before show() so the tab reads them when it is created.
        preferences.setShowFahrenheitValues(false)
        preferences.setWeatherHourlyGraphType(GraphType.PRECIPITATION.name)
        show()
        val chart = weather.findViewById<NbcChartView>(R.id.hourlyChart)
        // 24 °F is (24 − 32) × 5/9 ≈ −4.4 °C, which is shown as −4°.
        assertEquals("-4°", text(R.id.currentTemperature))
        assertTrue(weather.findViewById<RadioButton>(R.id.graphPrecipitation).isChecked)
        // the coming 12 hours: from now's 85 % towards tomorrow's 5 %
        assertEquals(listOf(85f, 78f, 72f, 65f, 58f, 52f, 45f, 38f, 32f, 25f, 18f, 12f), chart.values)

        // Choosing the temperature graph is written straight back to the preferences.
        weather.findViewById<RadioButton>(R.id.graphTemperature).performClick()
        assertEquals(GraphType.TEMPERATURE.name, preferences.weatherHourlyGraphType)
        // the hours' 24 °F now, up to the high of 27 and down towards the low of 14, in Celsius
        assertEquals(listOf(-4f, -4f, -4f, -3f, -3f, -3f, -3f, -4f, -5f, -6f, -8f, -9f), chart.values)
    }

    @Test
    fun celsiusChosenInSettingsShowsOnTheTabAsTheSearchSheetCloses() {
        show()
        val sheet = BottomSheetBehavior.from(home.findViewById<android.view.View>(R.id.bottomSheetContainer))
        // The sheet is expanded first, because the settings button sits on the DiscoverFragment
        // inside it.
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
        home.shown(DiscoverFragment::class.java).requireView().findViewById<android.view.View>(R.id.btnSettings).performClick()
        home.shown(SettingsFragment::class.java).requireView().findViewById<android.view.View>(R.id.celsius_button).performClick()

        // The tab is expected to pick up the new unit once the sheet is hidden, so the wait polls
        // until the text changes.
        sheet.state = BottomSheetBehavior.STATE_HIDDEN
        waitFor { text(R.id.currentTemperature) == "-4°" }
        // 27 °F is (27 − 32) × 5/9 ≈ −2.8, shown as −3, and 14 °F is exactly −10, so the high and
        // low are converted too.
        assertEquals("H -3° · L -10°", text(R.id.currentHighLow))
        // The chart's first point is the current hour, and it matches the −4° reading.
        assertEquals(-4f, weather.findViewById<NbcChartView>(R.id.hourlyChart).values.first())
    }

    @Test
    @Config(qualifiers = "+night") // the sheet stays white
    fun radarLayerSettingsAreSavedAndReachTheRadar() {
        show()
        weather.findViewById<android.view.View>(R.id.mapLayersButton).performClick()
        // Idling the main looper runs the posted work that fills the layer sheet before its rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = weather.findViewById<RecyclerView>(R.id.list)
        val sheet = weather.findViewById<android.view.View>(R.id.mapLayerSettingsContainer)
        // Every layer row and the sheet title must read on the weather_panel colour, as readsOn
        // judges it.
        assertTrue((rows.children + sheet.findViewById<TextView>(R.id.title)).all { (it as TextView).readsOn(context.getColor(R.color.weather_panel)) })
        // tap finds a row by its text among the laid-out children, then idles the looper so the
        // choice is applied before the next tap.
        fun tap(name: String) {
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap("Satellite")
        tap("Lightning")
        tap("Dark")
        // Satellite and Dark each fill a single choice, while Lightning goes into the overlay set.
        assertEquals("Satellite" to "Dark", preferences.selectedRadarLayerName to preferences.selectedMapType)
        assertEquals(setOf("Lightning"), preferences.selectedOverlays)
        // a chosen row's mark is told from an unchosen one's, for the radio rows and the check rows
        fun mark(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) as CheckedTextView }.first { it.text == name }.checkMarkDrawable.current.constantState
        // Comparing the constantState of the current drawable tells a checked mark from an
        // unchecked one without reading pixels.
        assertNotEquals(mark("Satellite"), mark("Radar"))
        assertNotEquals(mark("Lightning"), mark("Storm tracks"))

        // Closing the sheet passes the choices on to the radar map, whose first child shows them
        // as text.
        weather.findViewById<android.view.View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val map = weather.findViewById<android.view.ViewGroup>(R.id.radarMap).getChildAt(0) as TextView
        // The map's text lists the layer and then the overlay, each on its own line, and nothing
        // after them is checked.
        assertTrue(map.text.startsWith("Satellite\nLightning\n"))
        // After closing, the container is an empty ViewGroup because the sheet's views have been
        // removed.
        assertTrue(weather.findViewById<android.view.View>(R.id.mapLayerSettingsContainer).let { it is android.view.ViewGroup && it.childCount == 0 })
    }
}
