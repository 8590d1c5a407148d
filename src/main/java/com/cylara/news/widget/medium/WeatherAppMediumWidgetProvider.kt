/*
 * Connects the medium widget's provider to its drawing code for one widget id. renderWidget passes
 * the weather data and preferences to WeatherAppWidgetMedium.updateWeatherAppWidget, and
 * renderEmptyWidget passes its state value unchanged as that object's isNetworkUnavailable
 * argument.
 */
package com.cylara.news.widget.medium

import android.content.Context
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.WeatherData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeatherAppMediumWidgetProvider : Hilt_WeatherAppMediumWidgetProvider() {

    override fun renderWidget(context: Context, appWidgetId: Int, weather: WeatherData, preferenceStorage: PreferenceStorage) =
        WeatherAppWidgetMedium.updateWeatherAppWidget(context, appWidgetId, weather, preferenceStorage)

    override fun renderEmptyWidget(context: Context, appWidgetId: Int, state: Int) =
        WeatherAppWidgetMedium.updateWeatherAppWidgetLoading(context, appWidgetId, state)
}
