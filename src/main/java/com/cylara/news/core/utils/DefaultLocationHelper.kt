package com.cylara.news.core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.extensions.isDarkModeEnabled
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.model.config.AdConfig
import com.cylara.news.weather.LocationSettingsHandler

/**
 * The app's weather locations as the device sees them: the GPS row from the device's last known
 * position, the market row from the config's ad location, and the permissions they rest on.
 */
class DefaultLocationHelper : AppHelper {

    /** The GPS row as last read from the device. */
    private var currentLocation: LocationEntity? = null

    /**
     * The market's own location. Before the config has one, the device's current position stands
     * in for it when [fetchWhenCurrentIsAvailable] asks for that.
     */
    override fun fetchLocation(adConfig: AdConfig?, fetchWhenCurrentIsAvailable: Boolean): LocationEntity {
        val current = currentLocation
        return LocationEntity().apply {
            placeId = LocationEntity.MARKET_PLACE_ID
            if (adConfig != null) {
                name = adConfig.name ?: ""
                region = adConfig.region ?: ""
                latitude = adConfig.latitude
                longitude = adConfig.longitude
            } else if (fetchWhenCurrentIsAvailable && current != null) {
                latitude = current.latitude
                longitude = current.longitude
            }
        }
    }

    override fun isDarkModeEnabled(context: Context): Boolean = context.isDarkModeEnabled

    /** True until the onboarding has been completed. */
    override fun isFirstLaunch(context: Context): Boolean = !SharedPreferenceStorage(context).isOnboardingCompleted

    /** Alerts for the GPS location reach the user only with notifications on and location allowed all the time. */
    override fun isNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))

    override fun hasPermission(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Starts the provider's location updates when the app may read the location, stops them otherwise. */
    override fun setWeatherProvider(context: Context, provider: LocationSettingsHandler) {
        if (hasPermission(context)) provider.start() else provider.stop()
    }

    override fun getCurrentLocation(): LocationEntity = currentLocation ?: gpsRow()

    /** The GPS row from the device's last known position; without permission it has no position. */
    @SuppressLint("MissingPermission")
    override fun getSavedLocation(context: Context): LocationEntity {
        val row = gpsRow()
        if (hasPermission(context)) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let {
                row.latitude = it.latitude
                row.longitude = it.longitude
                row.hasLocationAccess = true
            }
        }
        currentLocation = row
        return row
    }

    private fun gpsRow() = LocationEntity().apply { placeId = LocationEntity.GPS_PLACE_ID }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
