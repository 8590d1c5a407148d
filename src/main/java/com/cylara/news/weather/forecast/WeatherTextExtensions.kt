package com.cylara.news.weather.forecast

import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/** "40" gives "40%", null gives "" (WeatherTextUtils.appendPercent). */
fun String?.appendPercent(): String = WeatherTextUtils.appendPercent(this)

/** A Fahrenheit value as the API gives it, in Celsius when [celsius]; null or no number stays as it is. */
fun String?.inUnit(celsius: Boolean): String? =
    if (!celsius) this else this?.toDoubleOrNull()?.let { ((it - 32) * 5 / 9).roundToInt().toString() } ?: this

/** The API numbers the days from today (0); a name it gives is shown as it is. */
fun dayName(day: String?, today: String): String {
    val offset = day?.toIntOrNull() ?: return day.orEmpty()
    if (offset == 0) return today
    val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
    return date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()).orEmpty()
}
