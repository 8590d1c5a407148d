/*
 * Stores the downloaded config as one JSON string under a single preferences key and serves it
 * back as a flow decoded with Gson. Saving calls syncLocation first, so the Room location table is
 * brought in line with the config's ad location before the JSON is written. Reading catches IO
 * errors and substitutes empty preferences, so collectors keep getting values instead of a
 * failure. The DAO is resolved once at construction and reused for every sync.
 */
package com.cylara.news.config

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.dao.AlertDao
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.model.config.AdConfig
import com.cylara.news.network.model.config.ApiConfig
import com.cylara.news.network.model.config.ConfigResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

val Context.configDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "config_preference"
)

fun getDataStore(context: Context): DataStore<Preferences> = context.configDataStore

class ConfigDataStore(
    val context: Context,
    private val includeDefaultLocation: Boolean,
    private val locationHelper: AppHelper,
) : ConfigStore {

    val locationDao: AlertDao

    init {
        // The DAO comes from the database's getInstance call once and is reused by every
        // syncLocation call.
        locationDao = NbcRoomDatabase.getInstance(context).alertDao()
    }

    private val configFlow: Flow<ConfigResponse> =
        context.configDataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an IO error is encountered
                if (exception is IOException) {
                    // Emitting empty preferences means the config key is absent, so the map below
                    // receives a missing value rather than ending the flow; any other exception
                    // still propagates to the collector.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { configKeyPreferences ->
                Gson().fromJson(
                    configKeyPreferences[configKey],
                    ConfigResponse::class.java
                )
            }

    override fun getConfigFlow(): Flow<ConfigResponse> {
        return configFlow
    }

    /**
     * Marked for a worker thread because syncLocation runs its DAO queries synchronously before
     * the suspending edit, and the write happens only after those queries return.
     */
    @WorkerThread
    override suspend fun setConfig(config: ConfigResponse?) {

        // sync the stored locations with the location in the config response

        syncLocation(config)

        context.configDataStore.edit { preferences ->
            preferences[configKey] = Gson().toJson(config)
        }
    }

    fun syncLocation(config: ConfigResponse?) {
        // Nothing changes in the table unless config, payload, apiConfig and adConfig are all
        // non-null.
        if (config != null && config.payload != null && config.payload!!.apiConfig != null) {
            var apiConfig: ApiConfig = config.payload!!.apiConfig!!
            if (apiConfig.adConfig != null) {
                var adConfig: AdConfig = apiConfig.adConfig!!
                // The row count chooses the path: a non-empty table updates the market place row,
                // while an empty one is seeded.
                val count = locationDao.getCount()
                if (count > 0) {
                    var location = locationDao.getByName(LocationEntity.MARKET_PLACE_ID)
                    if (location == null) {
                        // With no row named MARKET_PLACE_ID, a location is built from the ad
                        // config instead.
                        location = locationHelper.fetchLocation(adConfig, true)
                    }

                    var needUpdate = false
                    // A non-empty zip code alone forces the rewrite. For example, a row with
                    // matching name and coordinates but zipCode "10001" is still updated, and its
                    // zip code is cleared.
                    if (location.name != adConfig.name || location.latitude != adConfig.latitude || location.longitude != adConfig.longitude
                        || !location.zipCode.isEmpty()
                    ) {
                        needUpdate = true
                    }
                    if (needUpdate) {
                        location.latitude = adConfig.latitude
                        location.longitude = adConfig.longitude
                        location.name = adConfig.name ?: ""
                        location.region = adConfig.region ?: ""
                        location.zipCode = ""
                        locationDao.update(location)
                    }
                } else {
                    // no stored locations yet: insert the initial set
                    val locations = ArrayList<LocationEntity>()
                    // Seeding order is saved location, ad config location, then the current
                    // location only when includeDefaultLocation is true.
                    locations.add(locationHelper.getSavedLocation(context))
                    locations.add(locationHelper.fetchLocation(adConfig, true))
                    if (includeDefaultLocation)
                        locations.add(locationHelper.getCurrentLocation())
                    locationDao.insertAll(locations)
                }
            }
        }
    }

    companion object {
        /**
         * One key holds the whole serialized config; getConfigKey exposes it so other readers of
         * the same store use the same key.
         */
        private val configKey = stringPreferencesKey("config")

        fun getConfigKey(): Preferences.Key<String> {
            return configKey
        }

    }
}
