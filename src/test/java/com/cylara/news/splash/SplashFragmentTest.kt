package com.cylara.news.splash

import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import com.cylara.news.HomeActivity
import com.cylara.news.config.configDataStore
import com.cylara.news.shown
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash screen without its config (a fetched config and the way on: StartTest). */
@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    companion object {
        /** The config store is one DataStore per process: what earlier tests stored goes before this test's app reads it. */
        @BeforeClass @JvmStatic
        fun emptyTheConfigStore() {
            RuntimeEnvironment.getApplication()?.let { runBlocking { it.configDataStore.edit { stored -> stored.clear() } } }
        }
    }

    @Test
    fun aFailedFetchWithoutStoredConfigOffersRetry() {
        // no content server at the app's base_url
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val splash = activity.shown(SplashFragment::class.java).requireView()
        waitFor { splash.findViewById<View>(R.id.retry).visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.shimmer).visibility)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        assertFalse(activity.configUtils.hasConfig)
    }
}
