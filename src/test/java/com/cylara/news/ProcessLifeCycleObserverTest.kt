/*
 * Drives ProcessLifeCycleObserver by calling onStateChanged directly, with a real fetch handler,
 * repository and ApiClient aimed at the per-test content server. The config store keeps its value
 * in a MutableStateFlow, and the preferences proxy remembers only the config fetch time. Each test
 * sets those two values, sends ON_START and then watches the flow for a fetched payload.
 */
package com.cylara.news

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigStore
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.config.ConfigResponse
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** On each return to the foreground, the config is fetched again only when it is missing or stale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessLifeCycleObserverTest {
    /**
     * The server starts as the rule is built, so the rule must be declared before observer, whose
     * initializer reads its base URL.
     */
    @get:Rule
    val content = ContentServerRule()
    private val context = RuntimeEnvironment.getApplication()
    private val stored = MutableStateFlow<ConfigResponse?>(null)
    private val store = object : ConfigStore {
        override fun getConfigFlow() = stored
        override suspend fun setConfig(config: ConfigResponse?) { stored.value = config }
    }
    private var lastFetch = 0L
    /**
     * Both setter names write lastFetch, so whichever one the handler calls is what the getter
     * returns next; every other method answers null.
     */
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStorage::class.java)) { _, method, args ->
        when (method.name) {
            "getLastUpdatedConfigTime" -> lastFetch
            "setLastUpdatedConfigTime", "setLastConfigFetchTime" -> { lastFetch = args[0] as Long; null }
            else -> null
        }
    } as PreferenceStorage
    private val configUtils = ConfigUtils(store)
    private val observer = ProcessLifeCycleObserver(
        ConfigFetchHandler(ConfigRepository(ApiClient(context, content.server.baseUrl(), "", "")), store, prefs),
        prefs,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager,
        configUtils
    )

    private fun foreground() = observer.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)

    @Test
    fun withoutConfigTheForegroundFetchesIt() {
        observer.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)
        Thread.sleep(200)
        assertNull(stored.value)

        foreground()
        waitFor { stored.value?.payload != null && configUtils.hasConfig }
    }

    @Test
    fun aFreshConfigIsKeptAndAStaleOneFetchedAgain() {
        // assertEquals below compares against a fresh ConfigResponse(), so the stored value must
        // be left exactly as set. The later wait on a non-null payload tells a fetched config
        // apart from it.
        stored.value = ConfigResponse()
        waitFor { configUtils.hasConfig }
        lastFetch = System.currentTimeMillis()
        foreground()
        Thread.sleep(300)
        assertEquals(ConfigResponse(), stored.value)

        // One millisecond past the cache duration: with a duration of D, now minus lastFetch is D
        // + 1, so the config counts as stale.
        lastFetch = System.currentTimeMillis() - configUtils.getCacheDurationMs() - 1
        foreground()
        waitFor { stored.value?.payload != null }
    }
}
