package com.cylara.news.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.network.model.WeatherData
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * What both weather widget sizes draw: the current conditions, whose tap opens the weather tab, and
 * the waiting state, whose tap sends the reload action to the widget's provider.
 */
internal object WeatherWidgetViews {

    /** The key WeatherAppWidgetWorker stores the widget feed under, and the providers read. */
    const val CACHE_KEY = "/apps/mobile/v8/widget/weather?lat=%s&lng=%s"

    fun bindCurrentConditions(context: Context, views: RemoteViews, weather: WeatherData, preferenceStorage: PreferenceStorage) {
        val now = weather.currentConditions
        val celsius = preferenceStorage.isCelsius
        views.setTextViewText(R.id.weather_widget_location, weather.location)
        views.setTextViewText(
            R.id.weather_widget_temperature,
            (if (celsius) now?.temperatureCelsius else now?.temperature).appendDegreeSymbol()
        )
        views.setTextViewText(R.id.weather_widget_description, now?.weatherDescription)
        views.setTextViewText(
            R.id.weather_widget_high_low,
            (if (celsius) now?.highTemperatureCelsius else now?.highTemperature).appendDegreeSymbol() + "/" +
                (if (celsius) now?.lowTemperatureCelsius else now?.lowTemperature).appendDegreeSymbol()
        )
        // The same link the ongoing notification and the alert dialog open: the weather tab.
        val weatherTab = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_scheme) + "://tab/weather"))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(
            R.id.weather_widget_current,
            PendingIntent.getActivity(context, 0, weatherTab, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /** isNetworkUnavailable: 1 shows the no-connection text, anything else the loading text. */
    fun waitingViews(context: Context, provider: Class<out WeatherAppWidgetProvider>, isNetworkUnavailable: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_app_widget_weather_loading)
        views.setTextViewText(
            R.id.weather_widget_message,
            context.getString(if (isNetworkUnavailable == 1) R.string.weather_widget_no_network else R.string.weather_widget_loading)
        )
        val reload = Intent(context, provider).setAction("com.cylara.weather.appwidget.ACTION_RELOAD")
        views.setOnClickPendingIntent(
            R.id.weather_widget_message,
            PendingIntent.getBroadcast(context, 0, reload, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        return views
    }
}
