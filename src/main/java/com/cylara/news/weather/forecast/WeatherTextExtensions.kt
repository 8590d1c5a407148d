package com.cylara.news.weather.forecast

import kotlin.math.roundToInt

/** "40" gives "40%", null gives "" (WeatherTextUtils.appendPercent). */
fun String?.appendPercent(): String = WeatherTextUtils.appendPercent(this)

/** A Fahrenheit value as the API gives it, in Celsius when [celsius]; null or no number stays as it is. */
fun String?.inUnit(celsius: Boolean): String? =
    if (!celsius) this else this?.toDoubleOrNull()?.let { ((it - 32) * 5 / 9).roundToInt().toString() } ?: this
