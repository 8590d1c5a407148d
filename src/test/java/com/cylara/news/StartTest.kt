package com.cylara.news

import androidx.navigation.fragment.NavHostFragment
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.stubs.ContentServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The app as the launcher starts it: NbcNews builds the Hilt component, HomeActivity's splash fetches the
 * config from the content server at the app's base_url setting (localhost:8080) and goes on.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = ContentServer.start(8080, File("stubs/data"))
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aFirstStartGoesFromSplashToOnboarding() {
        val activity = launchHome()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.onboardingFragment, host.navController.currentDestination?.id)
        assertEquals("en", activity.configUtils.config.payload?.language)
    }

    @Test
    fun homeShowsTheConfigTabsAndATabLinkSelectsItsTab() {
        SharedPreferenceStorage(app).setOnboardingCompleted(true)
        val activity = launchHome("tab/weather")
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor { nav != null && nav.selectedItemId == R.id.tabWeather }
        assertEquals(listOf("News", "Weather", "Video", "Scores"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title })
    }
}
