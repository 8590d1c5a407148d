/*
 * Background job that fetches weather for the user's selected location and pushes it to every
 * placed small and medium widget. doWork reads the selected location from the Room database, fills
 * the widget endpoint with its latitude and longitude, and calls the repository on the IO
 * dispatcher. On success the data goes into the shared in-memory cache, where the providers'
 * refreshWidgets finds it, and each widget is redrawn. On any other result the widgets show their
 * loading state and the job reports failure.
 */
package com.cylara.news.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.network.Resource
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.WeatherData
import com.cylara.news.widget.medium.WeatherAppWidgetMedium
import com.cylara.news.widget.small.WeatherAppWidgetSmall
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class WeatherAppWidgetWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val repository: WeatherRepository,
    private val preferenceStorage: PreferenceStorage,
    private val inMemoryCache: ApiCache<String, WeatherData>,
) : CoroutineWorker(context, params) {

    /**
     * Obtained once per worker instance; renderWidgets uses it to list the widget ids.
     */
    private val appWidgetManager = AppWidgetManager.getInstance(context)

    companion object {}

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // With no selected location, no request is made and the job fails without touching any
        // widget.
        val location = NbcRoomDatabase.getInstance(applicationContext).alertDao().getSelectedLocation()
            ?: return@withContext Result.failure()
        // For example, latitude 42.36 and longitude -71.06 give
        // "/apps/mobile/v8/widget/weather?lat=42.36&lng=-71.06".
        val url = "/apps/mobile/v8/widget/weather?lat=%s&lng=%s".format(
            location.latitude,
            location.longitude,
        )
        Timber.tag("WeatherAppWidgetWorker").d("url: $url")
        val result = repository.getWeather(url)
        Timber.tag("WeatherAppWidgetWorker").d("doWork: $result")
        // Every result other than Success, such as an error, falls into the else branch.
        when (result) {
            is Resource.Success -> {
                val data = result.data
                // Stored under the URL template, which is the key the widget providers read
                inMemoryCache.put(key = "/apps/mobile/v8/widget/weather?lat=%s&lng=%s", value = data)
                // The cache is written before rendering, so a provider refresh during or after
                // this run reads the new data.
                renderWidgets(data)
                Result.success()
            }
            else -> {
                // Passing null draws the loading layout with network flag 1 on every widget.
                renderWidgets(null)
                Result.failure()
            }
        }
    }

    /**
     * Ids are queried on each call, so widgets added after the job started are included; with zero
     * ids nothing is drawn.
     */
    private fun renderWidgets(data: WeatherData?) {
        val smallAppWidgetIds = appWidgetManager
            .getAppWidgetIds(WeatherAppWidgetProvider.getSmallComponentName(context))

        val mediumAppWidgetIds = appWidgetManager
            .getAppWidgetIds(WeatherAppWidgetProvider.getMediumComponentName(context))

        smallAppWidgetIds.forEach { appWidgetId ->
            if (data != null) {
                WeatherAppWidgetSmall.updateWeatherAppWidget(
                    context = context,
                    appWidgetId = appWidgetId,
                    weather = data,
                    preferenceStorage = preferenceStorage
                )
            } else {
                WeatherAppWidgetSmall.updateWeatherAppWidgetLoading(
                    context = context,
                    appWidgetId = appWidgetId,
                    isNetworkUnavailable = 1
                )
            }
        }

        mediumAppWidgetIds.forEach { appWidgetId ->
            if (data != null) {
                WeatherAppWidgetMedium.updateWeatherAppWidget(
                    context = context,
                    appWidgetId = appWidgetId,
                    weather = data,
                    preferenceStorage = preferenceStorage,
                )
            } else {
                WeatherAppWidgetMedium.updateWeatherAppWidgetLoading(
                    context = context,
                    appWidgetId = appWidgetId,
                    isNetworkUnavailable = 1
                )
            }
        }
    }
}
