package com.cylara.news.onboarding

import android.Manifest
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cylara.news.ContentServerRule
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.launchHome
import com.cylara.news.shown
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingFragmentTest {
    @get:Rule
    val content = ContentServerRule(8080)
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLastPageStoresTheOnboardingAsDoneAndGoesHome() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val prefs = SharedPreferenceStorage(app)
        val activity = launchHome()
        val button = activity.shown(OnBoardingFragment::class.java).requireView().findViewById<android.view.View>(R.id.button)
        assertFalse(prefs.isOnboardingCompleted)

        // the weather page asks for the location, then the news page is the last
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.isOnboardingCompleted)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
    }
}
