package com.cylara.news

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigFetchListener
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import timber.log.Timber

/**
 * Watches the whole process: each time the app comes to the foreground, the config is fetched
 * again when there is none yet or the last fetch is older than the config's cache duration.
 */
class ProcessLifeCycleObserver(
    private val configFetchHandler: ConfigFetchHandler,
    private val preferenceStorage: PreferenceStorage,
    analyticsManager: AnalyticsManager,
    private val configUtils: ConfigUtils
) : LoggableLifeCycleEventObserver() {

    private val fetchListener = object : ConfigFetchListener {
        override fun onFetchStateChanged(success: Boolean) {
            Timber.d("Config refetched on foreground: %s", success)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START && isConfigStale()) {
            configFetchHandler.addListener(fetchListener)
        }
    }

    private fun isConfigStale(): Boolean =
        !configUtils.hasConfig ||
            System.currentTimeMillis() - preferenceStorage.lastUpdatedConfigTime > configUtils.getCacheDurationMs()
}
