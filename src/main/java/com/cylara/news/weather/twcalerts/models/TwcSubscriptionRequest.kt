package com.cylara.news.weather.twcalerts.models

import org.json.JSONArray
import org.json.JSONObject

/** The body posted to the TWC register and unregister URLs: this device's push token and its subscriptions. */
data class TwcSubscriptionRequest(
    val source: String,
    val token: String,
    val segment: String,
    val data: List<TwcSubscription>,
) {
    fun toJsonObject(): JSONObject = JSONObject()
        .put("source", source)
        .put("token", token)
        .put("segment", segment)
        .put("data", JSONArray(data.map { it.toJsonObject() }))
}
