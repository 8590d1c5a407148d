package com.cylara.news.network

import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.WeatherData

/** The weather answers of the process, keyed by their URL pattern: the weather widgets read them here. */
object NetworkCaches {
    val weatherCache = ApiCache<String, WeatherData>()
}
