/*
 * Keeps the list and the unit flag given to submit, then rebinds every row. Temperatures arrive in
 * Fahrenheit and inUnit converts them when celsius is true. dayName turns "0" into the today
 * string and any other number into the weekday that many days ahead.
 */
package com.cylara.news.weather.forecast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.home.databinding.LayoutWeatherDayForecastItemBinding
import com.cylara.news.network.model.DayForecast
import com.nbcuni.nbcots.nbcboston.android.R

/** The forecast's days, one row each: the day, high and low (in the chosen unit) and chance of precipitation. */
class DayForecastAdapter : RecyclerView.Adapter<DayForecastAdapter.DayHolder>() {

    class DayHolder(val binding: LayoutWeatherDayForecastItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Kept by reference, as passed to submit.
     */
    private var days: List<DayForecast> = emptyList()
    private var celsius = false

    fun submit(days: List<DayForecast>, celsius: Boolean) {
        this.days = days
        this.celsius = celsius
        // The whole list and the unit can change together, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(LayoutWeatherDayForecastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        with(holder.binding) {
            // For example, "2" gives the weekday two days from today, and "Monday" stays as it is.
            dayText.text = dayName(day.day, root.context.getString(R.string.weather_today))
            // For example, "50" with celsius gives (50-32)*5/9 = 10, so "10"; a value that is not
            // a number stays unchanged.
            highText.text = day.highTemperature.inUnit(celsius).appendDegreeSymbol()
            lowText.text = day.lowTemperature.inUnit(celsius).appendDegreeSymbol()
            precipitationText.text = day.precipitation.appendPercent()
        }
    }
}
