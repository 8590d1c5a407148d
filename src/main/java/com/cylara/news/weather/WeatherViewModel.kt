/*
 * Feeds the weather tab through loadForecast. It sets Loading at once, reads the selected location
 * on the IO dispatcher and publishes it. It then formats the config's region pattern with
 * "latitude,longitude" and fetches that URL on IO. Both LiveData values are set from
 * viewModelScope's main dispatcher. The location is published even when the forecast ends in
 * Error.
 */
package com.cylara.news.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.Resource
import com.cylara.news.network.model.WeatherForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weather tab's data: the selected location (the first of the saved locations) and its
 * forecast, from the URL that the config's region pattern gives for the location's coordinates.
 */
class WeatherViewModel(
    private val weatherRepository: WeatherRepository,
    private val configUtils: ConfigUtils
) : ViewModel() {

    private val _location = MutableLiveData<LocationEntity?>()
    val location: LiveData<LocationEntity?> = _location

    private val _forecast = MutableLiveData<Resource<WeatherForecast>>()
    val forecast: LiveData<Resource<WeatherForecast>> = _forecast

    /**
     * Calls are neither cancelled nor merged: each starts its own coroutine, and whichever
     * finishes last sets the values.
     */
    fun loadForecast() {
        _forecast.value = Resource.Loading
        viewModelScope.launch {
            val location = withContext(Dispatchers.IO) { NbcRoomDatabase.getInstance().alertDao().selectedLocation }
            _location.value = location
            val region = configUtils.getRegion()
            // An empty pattern or no selected location gives Error. For example, a pattern ending
            // "/%s" with latitude 40.0 and longitude -70.5 ends in "/40.0,-70.5".
            _forecast.value = if (location == null || region.isEmpty()) {
                Resource.Error(IllegalStateException("No location or forecast pattern"))
            } else {
                withContext(Dispatchers.IO) {
                    weatherRepository.getForecast(String.format(region, "${location.latitude},${location.longitude}"))
                }
            }
        }
    }
}
