/*
 * Mounts DebugPreferenceFragment in a set-up HomeActivity and checks that clicking the
 * pref_show_test_ads switch turns showTestAds on. Each read builds a new DebugPreferenceStorage,
 * so the value has to reach wherever that class reads from, not just the fragment's own state.
 */
package com.cylara.news.settings

import android.os.Looper
import androidx.preference.SwitchPreferenceCompat
import com.cylara.news.HomeActivity
import com.cylara.news.core.DebugPreferenceStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugPreferenceFragmentTest {
    @Test
    fun aDebugSwitchReachesTheDebugSettingsStore() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = DebugPreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow attaches the fragment, and idling the main looper lets posted work finish
        // before the starting value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DebugPreferenceStorage(activity).showTestAds)

        fragment.findPreference<SwitchPreferenceCompat>("pref_show_test_ads")!!.performClick()
        assertTrue(DebugPreferenceStorage(activity).showTestAds)
    }
}
