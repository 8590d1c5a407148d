/*
 * Wraps one LocationEntity for data binding in the location settings list and the add-location
 * dialog, turning its flags into labels, icons and visibility states. The alert setters write
 * straight into the wrapped entity, report the change to the optional LocationSettingListener and
 * then raise binding notifications. The entity is therefore changed in place, and anyone holding
 * it sees the new values without reloading. Selection and expansion are UI state kept here rather
 * than on the entity, and permission checks go through AppHelper.
 */
package com.cylara.news.weather.settings

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.data.room.model.isAlertsAllowed
import com.cylara.news.data.room.model.isGpsLocation
import com.cylara.news.data.room.model.isMarketLocation
import com.cylara.news.data.room.model.isTestLocation
import com.nbcuni.nbcots.nbcboston.android.R

class LocationItemViewModel(
    private val context: Context,
    val location: LocationEntity,
    private val locationHelper: AppHelper,
    private val listener: LocationSettingListener? = null
) : BaseObservable() {

    val allTheTimeLabel: String
        get() = context.getString(R.string.allow_all_the_time)

    /**
     * True only when the entity allows alerts and hasLocationPermission passes; a non-GPS location
     * always passes that second check.
     */
    val isBackgroundAllowed get() = location.isAlertsAllowed() && hasLocationPermission()

    val isGpsLocation get() = location.isGpsLocation()

    // The location was selected in settings screen
    var isSelected = false
        set(value) {
            field = value
            // notifyChange refreshes every bound property of this view model, not only the
            // selection.
            notifyChange()
        }

    // Is the location expanded to perform delete operation
    var isExpanded = false
        set(value) {
            field = value
            // Expanding clears the selection through its setter, and that setter issues the
            // refresh; collapsing sends no notification.
            if (value) isSelected = false
        }

    @get:Bindable
    val isLightningEnabled
        get() = location.isLightningEnabled

    @get:Bindable
    val isPrecipitationEnabled
        get() = location.isPrecipitationEnabled

    val isAlertsEnabled
        get() = location.isAlertsEnabled

    @get:Bindable
    val isNwsAlertsEnabled
        get() = location.isNwsAlertsEnabled

    @get:Bindable
    val isAnyAlertEnabled
        get() = isLightningEnabled || isPrecipitationEnabled || isNwsAlertsEnabled

    fun hasLocationPermission() = !isGpsLocation ||
            isGpsLocation && locationHelper.isNotificationsEnabled(context)

    fun setLightningEnabled(enabled: Boolean) {
        // The equality guard makes a repeat of the current value a no-op, so a switch echoing its
        // bound state does not call the listener. Two ids are notified, and the second id is the
        // same in all three setters.
        if (location.isLightningEnabled != enabled) {
            location.isLightningEnabled = enabled
            listener?.onSettingChanged(location, "Lightning")
            notifyPropertyChanged(13)
            notifyPropertyChanged(33)
        }
    }

    fun setPrecipitationEnabled(enabled: Boolean) {
        if (location.isPrecipitationEnabled != enabled) {
            location.isPrecipitationEnabled = enabled
            listener?.onSettingChanged(location, "Precipitation")
            notifyPropertyChanged(21)
            notifyPropertyChanged(33)
        }
    }

    fun setNwsAlertsEnabled(enabled: Boolean) {
        if (location.isNwsAlertsEnabled != enabled) {
            location.isNwsAlertsEnabled = enabled
            listener?.onSettingChanged(location, "N.W.S Weather Alerts")
            notifyPropertyChanged(23)
            notifyPropertyChanged(33)
        }
    }

    val isLocationServicesOn get() =
        locationHelper.hasPermission(context.applicationContext)

    val needsAttention get() =
        location.isMarketLocation() || location.isGpsLocation() && !location.hasLocationAccess || location.isTestLocation()

    val iconRes get() = when {
        location.isDeletable -> R.drawable.ic_delete_location
        else -> R.drawable.ic_info
    }

    val statusMessage get() = when {
        // The alerts-not-allowed message takes priority over the GPS permission message; when
        // neither case applies the result is empty.
        !location.isAlertsAllowed() -> context.getString(R.string.alerts_not_allowed_for_location)
        isGpsLocation && !locationHelper.isNotificationsEnabled(context) ->
            context.getString(R.string.background_location_permission, allTheTimeLabel)
        else -> ""
    }

    fun getSubtitle(): String {
        val applicationContext = context.applicationContext
        
        return when {
            location.isMarketLocation() -> applicationContext.getString(R.string.weather_station)
            location.isGpsLocation() && !location.hasLocationAccess ->
                applicationContext.getString(R.string.requires_location_access)
            location.isTestLocation() -> "TWC Test Location"
            else -> ""
        }
    }

    fun getDisplayName(): String {
        val applicationContext = context.applicationContext
        
        return when {
            // Only the entity with exactly this placeId gets the localized label; every other
            // location uses its own display name.
            location.placeId == "TwcLocation 1" -> {
                applicationContext.getString(R.string.your_location)
            }
            else -> {
                location.getDisplayName()
            }
        }
    }

    interface LocationSettingListener {
        fun onSettingChanged(location: LocationEntity, settingName: String)
    }
}
