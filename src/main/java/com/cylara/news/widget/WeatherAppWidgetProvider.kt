/*
 * Base app-widget provider for the small and medium weather widgets; it decides when to draw from
 * cached data and when to schedule a fetch. Updates and size changes go through refreshWidgets. On
 * a cache hit it renders the cached data. On a miss it renders an empty state and calls
 * ensureWidgetWork, which queues a one-time WeatherAppWidgetWorker run. onEnabled schedules
 * periodic work, onDisabled cancels both work tags, and a reload broadcast also calls
 * ensureWidgetWork. Subclasses do the drawing through the two abstract render methods.
 */
package com.cylara.news.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.DeviceUtils
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.WeatherData
import com.cylara.news.widget.medium.WeatherAppMediumWidgetProvider
import com.cylara.news.widget.small.WeatherAppSmallWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
abstract class WeatherAppWidgetProvider: Hilt_WeatherAppWidgetProvider() {

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    /**
     * WeatherAppWidgetWorker fills this cache and the provider only reads it, so a refresh before
     * the first successful fetch finds nothing.
     */
    @Inject
    lateinit var inMemoryCache: ApiCache<String, WeatherData>

    companion object {

        fun getSmallComponentName(context: Context): ComponentName {
            return ComponentName(context, WeatherAppSmallWidgetProvider::class.java)
        }

        fun getMediumComponentName(context: Context): ComponentName {
            return ComponentName(context, WeatherAppMediumWidgetProvider::class.java)
        }

        // With no widget of either size placed, nothing is enqueued. Each enqueue uses REPLACE on
        // the same unique name, so repeated calls leave at most one pending one-time fetch.
        fun ensureWidgetWork(context: Context, workManager: WorkManager) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val smallAppWidgetIds = appWidgetManager
                .getAppWidgetIds(getSmallComponentName(context))
            val mediumAppWidgetIds = appWidgetManager
                .getAppWidgetIds(getMediumComponentName(context))
            if (smallAppWidgetIds.isNotEmpty()) {
                workManager.cancelAllWorkByTag("weather_app_widget_one_time_work")
                enqueueOneTimeWork(
                    workManager,
                    "weather_app_widget_one_time_work",
                    WeatherAppWidgetWorker::class.java
                )
            }
            if (mediumAppWidgetIds.isNotEmpty()) {
                workManager.cancelAllWorkByTag("weather_app_widget_one_time_work")
                enqueueOneTimeWork(
                    workManager,
                    "weather_app_widget_one_time_work",
                    WeatherAppWidgetWorker::class.java
                )
            }
        }

    }

    protected fun refreshWidgets(context: Context, appWidgetId: Int) {
        // The cache keeps a single entry under the URL template, written by WeatherAppWidgetWorker
        val data = inMemoryCache.get("/apps/mobile/v8/widget/weather?lat=%s&lng=%s")
        if (data != null) {
            renderWidget(context, appWidgetId, data, preferenceStorage)
        } else {
            // The empty-state code is 1 when there is no connection and 0 otherwise; each subclass
            // decides how to show it.
            val isNetworkUnavailable = if (DeviceUtils.isNetworkAvailable(context)) 0 else 1
            renderEmptyWidget(context, appWidgetId, isNetworkUnavailable)
            // Requests a fetch so that a later worker run can fill the cache and redraw this
            // widget.
            ensureWidgetWork(context, workManager)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        Timber.d("onAppWidgetOptionsChanged:")
        refreshWidgets(context, appWidgetId)
    }

    override fun onDisabled(context: Context) {
        Timber.d("onDisabled:")
        // Runs after the last widget of this provider is removed. Cancelling both tags stops
        // periodic refreshes and any pending fetch.
        workManager.cancelAllWorkByTag("weather_app_widget_periodic_work")
        workManager.cancelAllWorkByTag("weather_app_widget_one_time_work")
    }

    override fun onEnabled(context: Context) {
        Timber.d("onEnabled:")
        // enqueue work when the first widget is created
        enqueuePeriodicWork(
            workManager,
            "weather_app_widget_periodic_work",
            WeatherAppWidgetWorker::class.java
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super is called first so the base class can route standard widget actions to onUpdate,
        // onEnabled and the other callbacks; the custom reload action is handled afterwards.
        super.onReceive(context, intent)
        Timber.d("onReceive: action: ${intent.action}")
        when (intent.action) {
            "com.cylara.weather.appwidget.ACTION_RELOAD" -> {
                ensureWidgetWork(context, workManager)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Timber.d("onUpdate:")
        // Each id is refreshed on its own. Several ids that miss the cache each call
        // ensureWidgetWork, but REPLACE keeps the queue at one request.
        for (appWidgetId in appWidgetIds) {
            refreshWidgets(context, appWidgetId)
        }
    }

    protected abstract fun renderWidget(
        context: Context,
        appWidgetId: Int,
        weather: WeatherData,
        preferenceStorage: PreferenceStorage
    )

    /**
     * state is the network flag built in refreshWidgets: 1 for no connection, 0 otherwise.
     */
    protected abstract fun renderEmptyWidget(context: Context, appWidgetId: Int, state: Int)
}
