/*
 * Builds one RemoteViews tree per widget id and pushes it through AppWidgetManager. A full draw
 * binds the current conditions and points the daily list at a RemoteViewsService, while a loading
 * draw replaces the whole layout with the shared waiting views.
 */
package com.cylara.news.widget.medium

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.network.model.WeatherData
import com.cylara.news.widget.WeatherWidgetRemoteViewsService
import com.cylara.news.widget.WeatherWidgetViews
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * Draws the medium weather widget: the current conditions beside the daily forecast, whose rows
 * WeatherWidgetRemoteViewsService supplies from the same cache.
 */
object WeatherAppWidgetMedium {

    fun updateWeatherAppWidget(context: Context, appWidgetId: Int, weather: WeatherData, preferenceStorage: PreferenceStorage) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_weather_medium)
        WeatherWidgetViews.bindCurrentConditions(context, views, weather, preferenceStorage)
        // The widget id goes on the adapter intent, so the service that fills the daily list is
        // told which widget the rows are for.
        val rows = Intent(context, WeatherWidgetRemoteViewsService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        views.setRemoteAdapter(R.id.weather_widget_daily_list, rows)
        // An adapter intent equal to the previous one keeps the existing row factory, so this call
        // is what makes the list reload its rows after new weather arrives.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.weather_widget_daily_list)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    fun updateWeatherAppWidgetLoading(context: Context, appWidgetId: Int, isNetworkUnavailable: Int) {
        AppWidgetManager.getInstance(context).updateAppWidget(
            appWidgetId,
            WeatherWidgetViews.waitingViews(context, WeatherAppMediumWidgetProvider::class.java, isNetworkUnavailable)
        )
    }
}
