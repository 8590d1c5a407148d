/*
 * Wires one forecast into three parts: the current conditions, the hourly chart and the day list.
 * setForecast passes the same forecast to all three, and each reads the unit from the preferences
 * at that call. The graph-type radio group starts from the chart's stored type. A change writes
 * the type's name to the preferences and has the chart replot its kept forecast, with no new
 * setForecast call.
 */
package com.cylara.news.weather.forecast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.home.databinding.LayoutWeatherForecastViewBinding
import com.cylara.news.network.model.WeatherForecast
import com.cylara.news.weather.forecast.hourly.GraphType
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * A forecast: the conditions now, the chart with its graph-type selector (the choice is kept in the
 * preferences) and the list of days.
 */
class WeatherForecastView : WeatherForecastViewBase {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var analytics: AnalyticsManager
    lateinit var preferences: PreferenceStorage

    private val binding = LayoutWeatherForecastViewBinding.inflate(LayoutInflater.from(context), this)
    private val days = DayForecastAdapter()

    init {
        binding.dayList.adapter = days
        // The initial check comes before the listener is set, so it does not write the preference
        // back.
        binding.graphTypeGroup.check(
            if (binding.hourlyChart.graphType == GraphType.PRECIPITATION) R.id.graphPrecipitation else R.id.graphTemperature
        )
        binding.graphTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            val type = if (checkedId == R.id.graphPrecipitation) GraphType.PRECIPITATION else GraphType.TEMPERATURE
            // The chart's graphType getter reads this stored name through GraphType.from, so the
            // write must come before refresh.
            preferences.setWeatherHourlyGraphType(type.name)
            binding.hourlyChart.refresh()
        }
    }

    fun setForecast(forecast: WeatherForecast) {
        binding.currentConditions.setConditions(forecast.currentConditions)
        binding.hourlyChart.setForecast(forecast)
        // A null daily list becomes empty and clears the rows.
        days.submit(forecast.daily.orEmpty(), preferences.isCelsius)
    }
}
