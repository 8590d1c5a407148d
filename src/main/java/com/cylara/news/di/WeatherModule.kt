/*
 * Binds weather-related interfaces to concrete singletons: location helpers, the TWC alerts
 * manager, the weather cache and the widget updater. NewsTwcAlertsManager is built from the
 * PreferenceStorage and WorkManager provided by AppModule. The AppHelper bound here is also
 * consumed by AppModule's analytics manager and ConfigDataStore. The weather cache is the shared
 * NetworkCaches.weatherCache object, not a new instance.
 */
package com.cylara.news.di

import android.content.Context
import androidx.work.WorkManager
import com.cylara.news.appwidget.AppWidgetHelper
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.network.NetworkCaches
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.WeatherData
import com.cylara.news.weather.LocationSettingsHandler
import com.cylara.news.weather.WeatherLocationUpdateUtils
import com.cylara.news.weather.alerts.NewsTwcAlertsManager
import com.cylara.news.weather.twcalerts.TwcAlertsCallback
import com.cylara.news.widget.WeatherAppWidgetProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WeatherModule {

  @Provides
  @Singleton
  fun provideDefaultLocationHelper(): AppHelper {
    // Any provider that asks for AppHelper, including those in AppModule, receives this one
    // DefaultLocationHelper.
    return DefaultLocationHelper()
  }

  @Provides
  @Singleton
  fun provideLocationUpdater(
    @ApplicationContext context: Context,
  ): LocationSettingsHandler {
    return WeatherLocationUpdateUtils(context)
  }

  @Provides
  @Singleton
  fun provideTwcAlertsManager(
    preferenceStorage: PreferenceStorage,
    workManager: WorkManager,
  ): TwcAlertsCallback {
    return NewsTwcAlertsManager(preferenceStorage, workManager)
  }

  @Provides
  @Singleton
  fun provideWeatherCache(): ApiCache<String, WeatherData> {
    // Injected users share this cache with any code that reads NetworkCaches.weatherCache
    // directly.
    return NetworkCaches.weatherCache
  }

  @Provides
  @Singleton
  fun provideAppWidgetUpdater(): AppWidgetHelper {
    // The updater holds no state, so the single instance can be used from any caller.
    return WeatherAppWidgetUpdater()
  }

  /**
   * This forwards to WeatherAppWidgetProvider.ensureWidgetWork, so callers refresh widgets through
   * AppWidgetHelper without referencing the provider class.
   */
  private class WeatherAppWidgetUpdater : AppWidgetHelper {
    /**
     * The context and WorkManager are passed straight through, so callers supply them on each
     * call.
     */
    override fun updateWidget(context: Context, workManager: WorkManager) =
      WeatherAppWidgetProvider.ensureWidgetWork(context, workManager)
  }
}
