package com.cylara.news.weather.twcalerts.models

import com.cylara.news.data.room.model.LocationEntity
import org.json.JSONObject

/** One location that a TWC alert type watches. */
data class TwcAlertEntry(val id: String, val name: String, val latitude: Double, val longitude: Double) {

    fun toJsonObject(): JSONObject = JSONObject()
        .put("id", id)
        .put("name", name)
        .put("lat", latitude)
        .put("lng", longitude)

    companion object {
        fun create(alert: LocationEntity) = TwcAlertEntry(alert.placeId, alert.displayName, alert.latitude, alert.longitude)
    }
}
