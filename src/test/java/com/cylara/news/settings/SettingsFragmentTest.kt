package com.cylara.news.settings

import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.cylara.news.HiltTestApplication
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.network.model.config.ConfigResponse
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SettingsFragmentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(context.also { MarketUtils.initialize(TestMarket()) })
    private val tracked = mutableListOf<Any?>()

    private fun start(): SettingsFragment {
        val settings = SettingsFragment().apply {
            injected = true
            preferenceStorage = prefs
            configUtils = ConfigUtils(object : ConfigStore {
                override fun getConfigFlow() = flowOf<ConfigResponse?>(null)
                override suspend fun setConfig(config: ConfigResponse?) {}
            })
            analyticsManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, method, args ->
                if (method.name == "trackClick") tracked += args[0]
                null
            } as AnalyticsManager
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name == SettingsFragment::class.java.name) settings else super.instantiate(loader, name)
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(1, 2) { fragment<SettingsFragment>(2) }
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    @Test
    fun theOngoingNotificationSwitchStoresItsSettingAndSchedulesTheUpdates() {
        val view = start().requireView()
        val switch = view.findViewById<TextView>(R.id.ongoing_notification_switch)
        val interval = view.findViewById<TextView>(R.id.alert_weather_notification_interval_current)
        val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertEquals("30 minutes", interval.text)

        switch.performClick()
        assertFalse(prefs.isOngoingNotificationEnabled)
        assertEquals(context.getString(R.string.off_text), interval.text)
        assertTrue(jobs.allPendingJobs.isEmpty())

        switch.performClick()
        assertTrue(prefs.isOngoingNotificationEnabled)
        assertEquals("30 minutes", interval.text)
        assertEquals(30 * 60_000L, jobs.allPendingJobs.single().intervalMillis)
    }

    @Test
    fun theUnitChoiceIsStoredAndTracked() {
        val view = start().requireView()
        view.findViewById<TextView>(R.id.celsius_button).performClick()
        assertFalse(prefs.showFahrenheitValues)
        assertEquals(listOf<Any?>(context.getString(R.string.settings_celsius)), tracked)
    }
}
