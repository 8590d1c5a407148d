package com.cylara.news.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.DayForecast
import com.cylara.news.network.model.WeatherData
import com.cylara.news.weather.forecast.WeatherTextUtils
import com.cylara.news.weather.forecast.dayName
import com.nbcuni.nbcots.nbcboston.android.R
import kotlin.math.roundToInt

/**
 * The daily rows of the medium weather widget, read from the cache the worker fills. Day
 * temperatures come in Fahrenheit; they are converted when the user chose Celsius.
 */
class WeatherRemoteViewsFactory(
    private val context: Context,
    intent: Intent,
    private val inMemoryCache: ApiCache<String, WeatherData>,
    private val preferenceStorage: PreferenceStorage,
) : RemoteViewsService.RemoteViewsFactory {

    private var days: List<DayForecast> = emptyList()

    override fun onCreate() = loadDays()

    override fun onDataSetChanged() = loadDays()

    override fun onDestroy() {}

    override fun getCount(): Int = days.size

    override fun getViewAt(position: Int): RemoteViews {
        val day = days[position]
        return RemoteViews(context.packageName, R.layout.layout_app_widget_weather_day_item).apply {
            setTextViewText(R.id.weather_widget_day, dayName(day.day, context.getString(R.string.weather_today)))
            setTextViewText(R.id.weather_widget_day_precipitation, WeatherTextUtils.appendPercent(day.precipitation))
            setTextViewText(
                R.id.weather_widget_day_temperatures,
                inUnit(day.highTemperature).appendDegreeSymbol() + "/" + inUnit(day.lowTemperature).appendDegreeSymbol()
            )
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount() = 1

    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds() = true

    private fun loadDays() {
        days = inMemoryCache.get(WeatherWidgetViews.CACHE_KEY)?.daily.orEmpty()
    }

    private fun inUnit(fahrenheit: String?): String? =
        if (preferenceStorage.isCelsius) fahrenheit?.toDoubleOrNull()?.let { ((it - 32) * 5 / 9).roundToInt().toString() } else fahrenheit
}
