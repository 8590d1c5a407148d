/*
 * Connects the small widget's provider to its drawing code for one widget id. renderWidget passes
 * the weather data and preferences to WeatherAppWidgetSmall.updateWeatherAppWidget, and
 * renderEmptyWidget passes its state value unchanged as the isNetworkUnavailable argument.
 */
package com.cylara.news.widget.small

import android.content.Context
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.WeatherData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeatherAppSmallWidgetProvider : Hilt_WeatherAppSmallWidgetProvider() {

    override fun renderWidget(context: Context, appWidgetId: Int, weather: WeatherData, preferenceStorage: PreferenceStorage) =
        WeatherAppWidgetSmall.updateWeatherAppWidget(context, appWidgetId, weather, preferenceStorage)

    override fun renderEmptyWidget(context: Context, appWidgetId: Int, state: Int) =
        WeatherAppWidgetSmall.updateWeatherAppWidgetLoading(context, appWidgetId, state)
}
