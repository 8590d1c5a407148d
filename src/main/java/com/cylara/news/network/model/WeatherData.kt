package com.cylara.news.network.model

/** The weather at a place: now, the coming hours and days; the widget feed and the forecast alike. */
data class WeatherData(
    val location: String? = null,
    val currentConditions: CurrentConditions? = null,
    val daily: ArrayList<DayForecast>? = null,
    val hourly: ArrayList<HourForecast>? = null,
)

typealias WeatherForecast = WeatherData

/** Values as the API formats them; temperatures in Fahrenheit unless named Celsius. */
data class CurrentConditions(
    val iconCode: String? = null,
    val weatherDescription: String? = null,
    val temperature: String? = null,
    val temperatureCelsius: String? = null,
    val highTemperature: String? = null,
    val highTemperatureCelsius: String? = null,
    val lowTemperature: String? = null,
    val lowTemperatureCelsius: String? = null,
    val feelsLike: String? = null,
    val feelsLikeCelsius: String? = null,
    val precipitation: String? = null,
    val humidity: String? = null,
    val windSpeed: String? = null,
)

data class DayForecast(
    val day: String? = null,
    val iconCode: String? = null,
    val highTemperature: String? = null,
    val lowTemperature: String? = null,
    val precipitation: String? = null,
)

/** One of the coming hours, from now on; the temperature in Fahrenheit, the chance of precipitation in percent. */
data class HourForecast(
    val temperature: String? = null,
    val precipitation: String? = null,
)
