/*
 * Collection widgets bind to this service to get the factory that builds their rows. Each
 * onGetViewFactory call creates a new WeatherRemoteViewsFactory from the application context, the
 * calling intent, and the injected cache and preferences. The rows therefore read the same
 * in-memory weather data that the worker stores.
 */
package com.cylara.news.widget

import android.content.Intent
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.WeatherData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Weather Widget Remote Views Service Class To support collection widget
 */
@AndroidEntryPoint
class WeatherWidgetRemoteViewsService : Hilt_WeatherWidgetRemoteViewsService() {
    @Inject
    lateinit var inMemoryCache: ApiCache<String, WeatherData>

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WeatherRemoteViewsFactory(
            applicationContext,
            intent,
            inMemoryCache,
            preferenceStorage
        )
    }
}
