package com.cylara.news.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.data.room.model.isGpsLocation
import com.cylara.news.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user's weather locations, kept in Room in their sort order: the list, place search, adding,
 * reordering, deleting and their alert settings. The first location is the one whose weather is
 * shown.
 */
class LocationViewModel(
    private val weatherRepository: WeatherRepository,
    private val locationSettings: LocationSettingsHandler,
    val configUtils: ConfigUtils
) : ViewModel() {

    private val alertDao get() = NbcRoomDatabase.getInstance().alertDao()

    val locations = MutableLiveData<List<LocationEntity>>()

    val suggestions = MutableLiveData<Resource<List<LocationEntity>>>()

    val locationProvider = LocationProvider()

    inner class LocationProvider {
        val currentLocation = MutableLiveData<LocationEntity?>()

        /** Reads the location whose weather is shown. Blocks: call it off the main thread. */
        fun requestLocation() = currentLocation.postValue(alertDao.getSelectedLocation())
    }

    private fun io(block: () -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }

    private fun reload() {
        locations.postValue(alertDao.getAll())
        locationProvider.requestLocation()
    }

    fun loadLocations() = io { reload() }

    /** Places whose name or zip code match [query]; no query clears them. */
    fun search(query: String) = viewModelScope.launch(Dispatchers.IO) {
        suggestions.postValue(if (query.isBlank()) Resource.Success(emptyList()) else weatherRepository.searchPlaces(query.trim()))
    }

    /**
     * Saves a place the user picked, with the alerts chosen for it, at the end of the list; a place
     * already saved keeps its position. Places the user adds can be deleted. The result emits the
     * saved location.
     */
    fun addLocation(location: LocationEntity): LiveData<LocationEntity> {
        val saved = MutableLiveData<LocationEntity>()
        io {
            val stored = alertDao.getByName(location.placeId)
            location.sortOrder = stored?.sortOrder ?: alertDao.getCount()
            location.isDeletable = stored?.isDeletable ?: true
            save(location)
            reload()
            saved.postValue(location)
        }
        return saved
    }

    /** Stores a location's changed alert switches; alerts are on while any switch is. */
    fun updateLocation(location: LocationEntity) = io { save(location) }

    private fun save(location: LocationEntity) {
        location.isAlertsEnabled = location.isLightningEnabled || location.isPrecipitationEnabled || location.isNwsAlertsEnabled
        alertDao.update(location)
    }

    /** Stores the order of a reordered list (each location's sortOrder). */
    fun updateSortOrder(list: List<LocationEntity>) = io {
        alertDao.insertAll(list)
        locationProvider.requestLocation()
    }

    fun deleteLocation(location: LocationEntity) = io {
        alertDao.delete(location)
        reload()
    }

    /**
     * The first locations of a new user (onboarding); those already stored stay as they are. The
     * GPS location's updates start once it can be read.
     */
    fun submitLocations(list: List<LocationEntity>) = io {
        list.filter { alertDao.getByName(it.placeId) == null }.forEach {
            it.sortOrder = alertDao.getCount()
            alertDao.update(it)
        }
        if (list.any { it.isGpsLocation() && it.hasLocationAccess }) locationSettings.start()
        reload()
    }
}
