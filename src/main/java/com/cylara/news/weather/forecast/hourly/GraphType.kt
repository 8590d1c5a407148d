package com.cylara.news.weather.forecast.hourly

/** What the forecast chart plots; kept by name in PreferenceStorage.weatherHourlyGraphType. */
enum class GraphType {
    TEMPERATURE,
    PRECIPITATION;

    companion object {
        /** The stored type; none stored (or an unknown name) gives TEMPERATURE. */
        fun from(name: String?): GraphType = entries.firstOrNull { it.name == name } ?: TEMPERATURE
    }
}
