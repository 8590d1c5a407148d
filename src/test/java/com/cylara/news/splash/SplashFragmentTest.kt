package com.cylara.news.splash

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.cylara.news.HiltTestApplication
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.stubs.ContentServer
import com.cylara.news.viewModelComponent
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The splash screen downloads the config from the content server, then follows the activity graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SplashFragmentTest {
    private val server = ContentServer.start(0, File("stubs/data"))
    private val app = RuntimeEnvironment.getApplication()
    private val stored = MutableStateFlow<ConfigResponse?>(null)
    private val store = object : ConfigStore {
        override fun getConfigFlow() = stored
        override suspend fun setConfig(config: ConfigResponse?) { stored.value = config }
    }
    private val prefs = SharedPreferenceStorage(app.also { MarketUtils.initialize(TestMarket()) })

    @After
    fun stopServer() = server.stop()

    private fun start(baseUrl: String): Pair<SplashFragment, NavController> {
        val splash = SplashFragment().apply {
            injected = true
            configFetchHandler = ConfigFetchHandler(ConfigRepository(ApiClient(app, baseUrl, "", "")), store, prefs)
            componentManager = viewModelComponent(this, mapOf(SplashViewModel::class.java to { SplashViewModel(prefs, ConfigUtils(store)) }))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                if (name == SplashFragment::class.java.name) splash else super.instantiate(loader, name)
        }
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.graph = host.navController.createGraph(1, 2) {
            fragment<SplashFragment>(2) {
                action(R.id.action_splash_to_onboarding) { destinationId = 3 }
                action(R.id.action_splash_to_home) { destinationId = 4 }
            }
            fragment<Fragment>(3)
            fragment<Fragment>(4)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return splash to host.navController
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theFetchedConfigIsStoredAndAFirstRunGoesOnToOnboarding() {
        val (_, nav) = start(server.baseUrl())
        waitFor { nav.currentDestination?.id != 2 }
        assertEquals(3, nav.currentDestination?.id)
        assertEquals("en", stored.value?.payload?.language)
    }

    @Test
    fun aFailedFetchWithoutStoredConfigOffersRetry() {
        val stopped = ContentServer.start(0, File("stubs/data"))
        val url = stopped.baseUrl()
        stopped.stop()
        val (splash, nav) = start(url)
        waitFor { splash.requireView().findViewById<View>(R.id.retry).visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.requireView().findViewById<View>(R.id.shimmer).visibility)
        assertEquals(2, nav.currentDestination?.id)
        assertNull(stored.value)
    }
}
