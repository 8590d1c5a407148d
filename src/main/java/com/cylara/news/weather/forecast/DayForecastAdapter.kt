package com.cylara.news.weather.forecast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylara.news.core.extensions.appendDegreeSymbol
import com.cylara.news.home.databinding.LayoutWeatherDayForecastItemBinding
import com.cylara.news.network.model.DayForecast
import com.nbcuni.nbcots.nbcboston.android.R
import java.util.Calendar
import java.util.Locale

/** The forecast's days, one row each: the day, high and low (in the chosen unit) and chance of precipitation. */
class DayForecastAdapter : RecyclerView.Adapter<DayForecastAdapter.DayHolder>() {

    class DayHolder(val binding: LayoutWeatherDayForecastItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var days: List<DayForecast> = emptyList()
    private var celsius = false

    fun submit(days: List<DayForecast>, celsius: Boolean) {
        this.days = days
        this.celsius = celsius
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(LayoutWeatherDayForecastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        with(holder.binding) {
            dayText.text = dayName(day.day, root.context.getString(R.string.weather_today))
            highText.text = day.highTemperature.inUnit(celsius).appendDegreeSymbol()
            lowText.text = day.lowTemperature.inUnit(celsius).appendDegreeSymbol()
            precipitationText.text = day.precipitation.appendPercent()
        }
    }

    /** The API numbers the days from today (0); a name it gives is shown as it is. */
    private fun dayName(day: String?, today: String): String {
        val offset = day?.toIntOrNull() ?: return day.orEmpty()
        if (offset == 0) return today
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
        return date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()).orEmpty()
    }
}
