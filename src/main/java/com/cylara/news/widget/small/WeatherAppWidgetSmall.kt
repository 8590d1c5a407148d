/*
 * Draws the small widget in a single RemoteViews pass per widget id. The full draw binds only the
 * current conditions into the small layout and sets no list adapter. The loading draw pushes the
 * shared waiting views built for this provider's class.
 */
package com.cylara.news.widget.small

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.WeatherData
import com.cylara.news.widget.WeatherWidgetViews
import com.nbcuni.nbcots.nbcboston.android.R

/** Draws the small weather widget: the current conditions of the selected location. */
object WeatherAppWidgetSmall {

    fun updateWeatherAppWidget(context: Context, appWidgetId: Int, weather: WeatherData, preferenceStorage: PreferenceStorage) {
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_weather_small)
        WeatherWidgetViews.bindCurrentConditions(context, views, weather, preferenceStorage)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * isNetworkUnavailable is an Int, not a Boolean, and is passed untouched to waitingViews
     * together with the small provider's class.
     */
    fun updateWeatherAppWidgetLoading(context: Context, appWidgetId: Int, isNetworkUnavailable: Int) {
        AppWidgetManager.getInstance(context).updateAppWidget(
            appWidgetId,
            WeatherWidgetViews.waitingViews(context, WeatherAppSmallWidgetProvider::class.java, isNetworkUnavailable)
        )
    }
}
