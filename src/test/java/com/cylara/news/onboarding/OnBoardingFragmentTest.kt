package com.cylara.news.onboarding

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.cylara.news.HiltTestApplication
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.weather.LocationSettingsHandler
import com.cylara.news.weather.LocationViewModel
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.MutableStateFlow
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

/** The activity gives its fragments the location view model as the app component would. */
class LocationHostActivity : FragmentActivity() {
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val store = object : ConfigStore {
                override fun getConfigFlow() = MutableStateFlow<ConfigResponse?>(null)
                override suspend fun setConfig(config: ConfigResponse?) {}
            }
            val handler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationSettingsHandler::class.java)) { _, _, _ -> null }
            return LocationViewModel(WeatherRepository(ApiClient(application, "", "", "")), handler as LocationSettingsHandler, ConfigUtils(store)) as T
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class OnBoardingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLastPageStoresTheOnboardingAsDoneAndGoesHome() {
        MarketUtils.initialize(TestMarket(isRsnEnabled = true))
        NbcRoomDatabase.getInstance(app)
        val prefs = SharedPreferenceStorage(app)
        val onboarding = OnBoardingFragment().apply {
            injected = true
            preferenceStorage = prefs
            locationHelper = DefaultLocationHelper()
        }
        val activity = Robolectric.buildActivity(LocationHostActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name == OnBoardingFragment::class.java.name) onboarding else super.instantiate(loader, name)
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(1, 2) {
            fragment<OnBoardingFragment>(2) { action(R.id.action_onboarding_to_home) { destinationId = 3 } }
            fragment<Fragment>(3)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.isOnboardingCompleted)

        onboarding.requireView().findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.isOnboardingCompleted)
        assertEquals(3, host.navController.currentDestination?.id)
    }
}
