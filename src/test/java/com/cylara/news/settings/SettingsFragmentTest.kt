/*
 * Robolectric tests of SettingsFragment, each reached through start(). start() marks onboarding
 * done, launches home and clicks btnSettings on the shown DiscoverFragment, as a user would. It
 * also swaps the fragment's analyticsManager for a dynamic proxy that copies the first argument of
 * each trackClick into tracked and then forwards the call. A ContentServerRule on port 8080
 * answers the app's requests, and sentRegistration drives the queued alert registration to the end
 * and returns the last register body. After each UI action the tests read back
 * SharedPreferenceStorage, JobScheduler's pending jobs, the Room database and the navigation
 * state.
 */
package com.cylara.news.settings

import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cylara.news.ContentServerRule
import com.cylara.news.NbcNews
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.launchHome
import com.cylara.news.news.discover.DiscoverFragment
import com.cylara.news.news.notifications.AlertTagListFragment
import com.cylara.news.ongoingnotification.OngoingNotificationJobService
import com.cylara.news.service.NbcFirebaseMessagingService
import com.cylara.news.readsOn
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.cylara.news.weather.settings.LocationItemViewModel
import com.cylara.news.weather.settings.LocationSettingsFragment
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.reflect.Proxy

/** The settings screen, opened from the home screen's search sheet. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * The rule serves requests on port 8080 during each test and keeps what it received, which
     * content.server.received reads back by endpoint.
     */
    @get:Rule
    val content = ContentServerRule(8080)
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(context)
    /**
     * Only the proxy installed in start() fills this list, appending in call order.
     */
    private val tracked = mutableListOf<Any?>()

    private fun start(): SettingsFragment {
        prefs.setOnboardingCompleted(true)
        val activity = launchHome()
        activity.shown(DiscoverFragment::class.java).requireView().findViewById<android.view.View>(R.id.btnSettings).performClick()
        return activity.shown(SettingsFragment::class.java).apply {
            // the clicks the Adobe SDK would be sent
            val adobe = analyticsManager
            // The proxy implements only the AnalyticsManager interface and forwards every method
            // to the original manager by reflection. args is null for methods with no arguments,
            // so orEmpty is applied before spreading.
            analyticsManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, method, args ->
                if (method.name == "trackClick") tracked += args[0]
                method.invoke(adobe, *args.orEmpty())
            } as AnalyticsManager
        }
    }

    /**
     * Only jobs whose service is OngoingNotificationJobService count, so other jobs the app
     * schedules don't break the isEmpty and single checks.
     */
    private fun ongoingJobs() = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        .filter { it.service.className == OngoingNotificationJobService::class.java.name }

    @Test
    fun theOngoingNotificationSwitchStoresItsSettingAndSchedulesTheUpdates() {
        val view = start().requireView()
        val switch = view.findViewById<TextView>(R.id.ongoing_notification_switch)
        val interval = view.findViewById<TextView>(R.id.alert_weather_notification_interval_current)
        // The ongoing notification starts enabled with a 30-minute interval, so the first click
        // turns it off.
        assertEquals("30 minutes", interval.text)

        switch.performClick()
        assertFalse(prefs.isOngoingNotificationEnabled)
        assertEquals(context.getString(R.string.off_text), interval.text)
        // Turning the notification off also cancels its scheduled job, not just the interval text.
        assertTrue(ongoingJobs().isEmpty())

        switch.performClick()
        assertTrue(prefs.isOngoingNotificationEnabled)
        assertEquals("30 minutes", interval.text)
        // 30 * 60_000L is 1,800,000 ms. single() also fails if turning the notification back on
        // left two jobs.
        assertEquals(30 * 60_000L, ongoingJobs().single().intervalMillis)
    }

    @Test
    fun theUnitChoiceIsStoredAndTracked() {
        val view = start().requireView()
        view.findViewById<TextView>(R.id.celsius_button).performClick()
        assertFalse(prefs.showFahrenheitValues)
        // Exactly one click is tracked, and it carries the Celsius label string.
        assertEquals(listOf<Any?>(context.getString(R.string.settings_celsius)), tracked)
    }

    /** Runs the queued alert registration (the device online) and gives the body the server got. */
    private fun sentRegistration(): String {
        // The lookup runs again on each call because a WorkInfo list from get() is a snapshot that
        // doesn't update.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("twc_alerts_work_register").get() }
        // Waiting first for an unfinished entry makes sure a new run is queued, so the next wait
        // can't pass on work that finished earlier.
        waitFor { work().any { !it.state.isFinished } }
        // In the test WorkManager, queued work stays blocked on its constraints until the test
        // driver reports them met for each work id.
        work().forEach { WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id) }
        waitFor { work().all { it.state.isFinished } }
        // Earlier register bodies from the same test stay in the list, so last() picks the newest.
        return content.server.received("register").last()
    }

    @Test
    fun homeRegistersTheWeatherAlertsAndAnAlertSwitchRegistersThemAgain() {
        // This has to happen before anything enqueues work. It runs work synchronously but uses
        // the app's own worker factory, so workers are built as the app builds them.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerFactory((context as NbcNews).workManagerConfiguration.workerFactory).build())
        // the push token, as Firebase hands it to the app
        Robolectric.buildService(NbcFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        val boston = LocationEntity().apply { placeId = "boston-ma"; name = "Boston"; latitude = 42.36; isAlertsEnabled = true; sortOrder = -2 }
        // The DAO insert runs on Dispatchers.IO and blocks until it is done, so the row exists
        // before start() launches home.
        runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().insertAll(listOf(boston)) }
        val settings = start()
        // The first registration after launch carries the token delivered earlier through
        // onNewToken.
        assertEquals("token-1", JSONObject(sentRegistration()).getString("token"))

        settings.requireView().findViewById<View>(R.id.weather_location_alerts).performClick()
        val rows = settings.requireActivity().shown(LocationSettingsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.save_locations_recycler_view)
        // The local function scans the children again on every call because the list fills
        // asynchronously. A row is matched by the LocationItemViewModel held in its view tag.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { (it.tag as? LocationItemViewModel)?.location?.placeId == "boston-ma" }
        waitFor { row() != null }
        val switches = row()!!.findViewById<ViewGroup>(R.id.alert_settings_view)
        (0 until switches.childCount).map { switches.getChildAt(it) as TextView }.first { it.text == "Precipitation" }.performClick()

        // This polls the DAO until the precipitation toggle is stored before it expects the next
        // registration.
        waitFor { runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().getByName("boston-ma") }.isPrecipitationEnabled }
        // the precipitation alerts (type 3) now name the location
        val located = JSONObject(sentRegistration()).getJSONArray("data").getJSONObject(0).getJSONArray("locations")
        // any() lets other locations appear in the list and only requires boston-ma to be among
        // them.
        assertTrue((0 until located.length()).any { located.getJSONObject(it).getString("id") == "boston-ma" })
    }

    @Test
    fun aNewRefreshIntervalReschedulesTheOngoingNotification() {
        start().requireView().findViewById<View>(R.id.alert_weather_notification_interval).performClick()
        // This clicks item index 2 of the interval dialog that the row click opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // 1 hour
        // 60 * 60_000L is 3,600,000 ms. singleOrNull keeps the wait going while there are no
        // ongoing jobs or more than one.
        waitFor { ongoingJobs().singleOrNull()?.intervalMillis == 60 * 60_000L }
    }

    @Test
    @Config(qualifiers = "night")
    fun backFromTheNewsAndWeatherAlertScreensReturnsToTheSettings() {
        val settings = start()
        val nav = settings.findNavController()
        // Each row is looked up again from the currently shown SettingsFragment, so the click uses
        // the view that is present after the previous back navigation.
        for (row in listOf(R.id.news_alerts, R.id.weather_location_alerts)) {
            settings.requireActivity().shown(SettingsFragment::class.java).requireView().findViewById<View>(row).performClick()
            waitFor { nav.currentDestination?.id != R.id.settingsFragment }
            if (row == R.id.news_alerts) { // the topics' titles, in Compose's default black, read on their page
                val page = settings.requireActivity().shown(AlertTagListFragment::class.java).requireView().background as ColorDrawable
                assertTrue(Color.BLACK.readsOn(page.color))
            }
            // Back goes through the activity's dispatcher, the same path as a system back press,
            // and the wait confirms that the stack pops to settingsFragment.
            settings.requireActivity().onBackPressedDispatcher.onBackPressed()
            waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        }
    }
}
