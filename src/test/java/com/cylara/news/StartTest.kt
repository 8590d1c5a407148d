/*
 * Runs the whole app under Robolectric against the content server, which serves the stub data on
 * the fixed port that the app's base_url names. Most tests set the onboarding flag and then start
 * HomeActivity through startHome, which waits past the splash. They keep its ActivityController in
 * controller, so they can deliver new intents or pause, stop and restart it. Every check drives
 * the main looper with waitFor or idleFor, because fetches, navigation and timers only advance as
 * the looper runs.
 */
package com.cylara.news

import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.testing.TestListenableWorkerBuilder
import com.cylara.news.appwidget.news.NewsAppWidgetWorker
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.network.Resource
import com.cylara.news.nbcsports.scores.ui.ScoresFragment
import com.cylara.news.news.NewsFragment
import com.cylara.news.news.section.SectionFragment
import com.cylara.news.news.topnews.TopNewsViewModel
import com.cylara.news.onboarding.OnBoardingWeatherFragment
import com.cylara.news.weather.GpsLocationReceiver
import com.cylara.news.weather.WeatherFragment
import com.cylara.news.weather.alerts.TwcAlertsWorker
import com.cylara.news.widget.WeatherAppWidgetWorker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The app as the launcher starts it: NbcNews builds the Hilt component, HomeActivity's splash fetches the
 * config from the content server at the app's base_url setting (localhost:8080) and goes on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The port is fixed because the app reads its address from base_url; a free port would leave
     * the app talking to nothing.
     */
    @get:Rule
    val content = ContentServerRule(8080)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by launch, so tests that call newIntent or the lifecycle steps on it must launch
     * first.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    private fun launch(intent: Intent? = null): HomeActivity {
        controller = startHome(intent)
        return controller.get()
    }

    @Test
    fun aFirstStartGoesFromSplashToOnboarding() {
        val activity = launch()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Without the onboarding flag in preferences, the splash hands over to onboarding.
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        val title = activity.shown(OnBoardingWeatherFragment::class.java).requireView().findViewById<TextView>(R.id.title)
        // The pager's parent must have a ColorDrawable background, or the cast fails; the title
        // must reach a contrast of 4.5 against that colour.
        assertTrue(title.readsOn(((activity.findViewById<View>(R.id.pager).parent as View).background as ColorDrawable).color))
        // The config's language shows that the splash fetched and stored the stub config before
        // navigating.
        assertEquals("en", activity.configUtils.config.payload?.language)
    }

    @Test
    fun homeShowsTheConfigTabsAndATabLinkSelectsItsTab() {
        SharedPreferenceStorage(app).setOnboardingCompleted(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.market_scheme) + "://tab/weather"))
        val activity = launch(link)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The tab link is handled after home is shown, so the selection is waited for rather than
        // read at once.
        waitFor { nav != null && nav.selectedItemId == R.id.tabWeather }
        // The tab order comes from the config's tab bar items, not from which tab the link
        // selected.
        assertEquals(listOf("News", "Weather", "Video", "Scores"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title })
    }

    @Test
    fun eachTabShowsItsScreenThroughTheComponentAndTheLiveBadgeLeavesOnTheVideoTab() {
        SharedPreferenceStorage(app).setOnboardingCompleted(true)
        val activity = launch()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The badge appears once the breaking feed has loaded, so waiting for it also waits for
        // home's data.
        waitFor { nav.getBadge(R.id.tabVideoHub)?.isVisible == true } // the breaking feed holds a broadcast
        // Home's container holds one fragment, whose fragmentHomeContainer hosts the tab screens;
        // its primaryNavigationFragment is the tab screen currently shown.
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.homeContainer)!!.childFragmentManager
            .fragments.single().childFragmentManager.findFragmentById(R.id.fragmentHomeContainer)!!.childFragmentManager
        // The video and news tabs both use NewsFragment, so placing them apart in the list makes
        // each switch change the shown fragment.
        for ((id, screen) in listOf(R.id.tabWeather to WeatherFragment::class, R.id.tabVideoHub to NewsFragment::class,
            R.id.tabScores to ScoresFragment::class, R.id.tabNews to NewsFragment::class)) {
            nav.selectedItemId = id
            // isResumed waits out the fragment transaction, not just the selection.
            waitFor { screen.isInstance(tabs.primaryNavigationFragment) && tabs.primaryNavigationFragment!!.isResumed }
            // Visiting the video tab removes the badge, so getBadge returns null rather than a
            // hidden badge.
            if (id == R.id.tabVideoHub) assertNull(nav.getBadge(R.id.tabVideoHub))
        }
    }

    @Test
    fun aSearchLinkOpensTheSearchSheetAndASectionLinkStacksOnTheTabUntilBack() {
        SharedPreferenceStorage(app).setOnboardingCompleted(true)
        val scheme = app.getString(R.string.market_scheme)
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://search")))
        val sheet = BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheetContainer))
        waitFor { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.overlay).visibility)
        // Without an argument, readsOn compares each button's text colour with the theme's
        // colorBackground.
        assertTrue(listOf(R.id.btnNotification, R.id.btnSettings).all { activity.findViewById<TextView>(it).readsOn() })

        val home = activity.findViewById<View>(R.id.fragmentHomeContainer).findNavController()
        // newIntent hands the link to the running activity instead of starting another, like a
        // link opened while the app is up.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://section/news/local")).putExtra("title", "Local"))
        waitFor { home.currentDestination?.id == R.id.section }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        // Back pops the section, returning to the tab it was stacked on.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { home.currentDestination?.id == R.id.tabNews }

        // the config's form of a section link, without a title extra: the section is titled from the config
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://term/local")))
        waitFor { home.currentDestination?.id == R.id.section }
        // The title comes from the config's entry for the term local, since this intent carries no
        // title extra.
        assertEquals("Local News", activity.shown(SectionFragment::class.java).requireView().findViewById<Toolbar>(R.id.toolbar).title)

        // a section that the config doesn't list: its title reads on the bar, as a listed one's does
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { home.currentDestination?.id == R.id.tabNews }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://term/holiday")).putExtra("title", "Holiday"))
        waitFor { home.currentDestination?.id == R.id.section }
        val bar = activity.shown(SectionFragment::class.java).requireView().findViewById<Toolbar>(R.id.toolbar)
        // The title view is found among the toolbar's children by its text, and it must reach a
        // contrast of 4.5 against colorPrimary.
        assertTrue(bar.children.filterIsInstance<TextView>().single { it.text == "Holiday" }.readsOn(app.getColor(R.color.colorPrimary)))
    }

    @Test
    fun theAppsWorkManagerBuildsEachWorkerThroughTheComponent() {
        // The app's own WorkManager configuration supplies the factory; BuildOutputTest checks
        // that the default initializer is removed.
        val factory = (app as NbcNews).workManagerConfiguration.workerFactory
        for (worker in listOf(NewsAppWidgetWorker::class.java, TwcAlertsWorker::class.java, WeatherAppWidgetWorker::class.java)) {
            // Each worker must come out as its own class when built through the app's factory.
            assertTrue(worker.isInstance(TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(factory).build()))
        }
    }

    @Test
    fun aReadyUpdateIsOfferedInASnackbarAndInAppMessagesPause() {
        // Built step by step instead of through startHome, so the listener can be attached after
        // create and before start.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
        val prefs = controller.get().preferenceStorage
        // Set before start, so the prompt is due when the activity comes up.
        prefs.setShowAppCenterUpdateMessage(true)
        val shown = mutableListOf<String>() // the snackbars added to the content, seen as they come (a later clock jump may dismiss them)
        var ok: View? = null
        controller.get().findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                child.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { shown += it.text.toString() }
                child.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.let { ok = it }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // Completing the lifecycle shows home, after which the snackbar is added to the content
        // view.
        controller.start().postCreate(null).resume().visible()
        waitFor { shown.isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.checkforupdate)), shown)
        // While the update prompt is up, in-app messaging is switched off in preferences.
        assertFalse(prefs.isInAppMessagingEnabled())

        // OK answers the prompt: it is not shown again until App Center reports a release
        ok!!.performClick()
        // Idling 8 s runs the click's handlers and any pending dismissal before the flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertFalse(prefs.showAppCenterUpdateMessage)
    }

    @Test
    fun theReceiversActThroughTheComponent() {
        val jobs = app.getSystemService(JobScheduler::class.java)
        // SCREEN_ON is not a boot action, so no job is scheduled.
        BootUpReceiver().onReceive(app, Intent("android.intent.action.SCREEN_ON"))
        assertTrue(jobs.allPendingJobs.isEmpty())
        BootUpReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED)) // the ongoing notification is on by default
        // A boot schedules exactly one job.
        assertEquals(1, jobs.allPendingJobs.size)

        // The first receive lets the component inject preferenceStorage before the next line uses
        // it.
        val update = AppUpdateReceiver().apply { onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED)) }
        update.preferenceStorage.setUpdateCheckPending(true)
        update.onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // With an update check pending, the package replacement clears checkForAppCenterUpdates.
        assertFalse(update.preferenceStorage.checkForAppCenterUpdates)
    }

    @Test
    fun whileHomeIsShownTheInboxRefreshesEveryTenSecondsAndGpsChangesAreHeardAndAReturnPollsBreakingNewsAgain() {
        SharedPreferenceStorage(app).setOnboardingCompleted(true)
        var refreshes = 0
        // Counts every inbox update callback, so each refresh adds one.
        com.urbanairship.messagecenter.MessageCenter.shared().inbox.addListener { refreshes++ }
        launch()
        // Counts the registered GpsLocationReceivers through the shadow application.
        fun gpsReceivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is GpsLocationReceiver }
        assertEquals(1, gpsReceivers())
        val before = refreshes
        // Ten seconds of looper time bring exactly one inbox refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(before + 1, refreshes)

        controller.pause().stop()
        // Thirty seconds after stop bring no refresh, and the GPS receiver has been unregistered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(before + 1, refreshes)
        assertEquals(0, gpsReceivers())

        // back in the app: GPS changes are heard and the breaking news polled again
        val topNews = ViewModelProvider(controller.get())[TopNewsViewModel::class.java]
        // Resetting to Loading means a later Success can only come from a new poll.
        topNews.breakingResult.value = Resource.Loading
        controller.restart().resume()
        assertEquals(1, gpsReceivers())
        // Sixty seconds of looper time let the restarted poll run before the test waits for its
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { topNews.breakingResult.value is Resource.Success }
    }
}
