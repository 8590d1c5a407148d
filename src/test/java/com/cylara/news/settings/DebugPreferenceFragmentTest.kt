package com.cylara.news.settings

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import com.cylara.news.HiltTestApplication
import com.cylara.news.core.DebugPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.nbcuni.nbcots.nbcboston.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class DebugPreferenceFragmentTest {
    @Test
    fun aDebugSwitchReachesTheDebugSettingsStore() {
        MarketUtils.initialize(TestMarket())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = DebugPreferenceFragment().apply { injected = true }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(DebugPreferenceStorage(activity).showTestAds)

        fragment.findPreference<SwitchPreferenceCompat>("pref_show_test_ads")!!.performClick()
        assertTrue(DebugPreferenceStorage(activity).showTestAds)
    }
}
