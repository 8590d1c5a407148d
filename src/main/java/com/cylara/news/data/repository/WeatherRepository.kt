package com.cylara.news.data.repository

import android.net.Uri
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.Resource
import com.cylara.news.network.api.ApiClient
import com.cylara.news.network.model.WeatherData
import com.cylara.news.network.model.WeatherForecast
import com.google.gson.reflect.TypeToken

class WeatherRepository(private val apiClient: ApiClient) {

    /** The widget feed of a place (a path with its coordinates). */
    suspend fun getWeather(url: String): Resource<WeatherData> = apiClient.get(url)

    /** The forecast at the URL that the config's region pattern gives for a place. */
    suspend fun getForecast(query: String): Resource<WeatherForecast> = apiClient.get(query)

    /** Places whose name or zip code matches the query, as locations to add. */
    suspend fun searchPlaces(query: String): Resource<List<LocationEntity>> =
        apiClient.get(PLACES_PATH + Uri.encode(query), object : TypeToken<List<LocationEntity>>() {}.type)

    companion object {
        const val PLACES_PATH = "/apps/mobile/v8/locations?query="
    }
}
