package com.cylara.news.weather.twcalerts.models

import org.json.JSONArray
import org.json.JSONObject

/**
 * The subscription of one TWC alert type (3 precipitation, 5 tornado, 7 wind, 8 temperature). Values
 * left unset are not sent, so a type with no locations goes out as its id alone.
 */
class TwcSubscription private constructor(
    val type: Int,
    val enabled: Boolean?,
    val threshold: Int?,
    val lowThreshold: Int?,
    val highThreshold: Int?,
    val alerts: List<TwcAlertEntry>,
) {

    fun toJsonObject(): JSONObject = JSONObject().apply {
        put("type", type)
        enabled?.let { put("enabled", it) }
        threshold?.let { put("threshold", it) }
        lowThreshold?.let { put("low", it) }
        highThreshold?.let { put("high", it) }
        if (alerts.isNotEmpty()) put("locations", JSONArray(alerts.map { it.toJsonObject() }))
    }

    class Builder(private val type: Int) {
        private var enabled: Boolean? = null
        private var threshold: Int? = null
        private var lowThreshold: Int? = null
        private var highThreshold: Int? = null
        private var alerts: List<TwcAlertEntry> = emptyList()

        fun setEnabled(value: Boolean?) = apply { enabled = value }
        fun setThreshold(value: Int?) = apply { threshold = value }
        fun setLowThreshold(value: Int?) = apply { lowThreshold = value }
        fun setHighThreshold(value: Int?) = apply { highThreshold = value }
        fun setAlerts(value: List<TwcAlertEntry>) = apply { alerts = value }
        fun build() = TwcSubscription(type, enabled, threshold, lowThreshold, highThreshold, alerts)
    }
}
