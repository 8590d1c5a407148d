package com.cylara.news.ads

import android.location.Location
import android.os.Bundle
import com.cylara.news.network.model.config.AdConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * What an ad slot is requested with: the market's location from the config, and the content on
 * show, which a screen sets. Empty values are left out of the request.
 */
class AdTargeting {
    private val values = linkedMapOf<String, String>()

    fun setContentUrl(contentUrl: String) = put(CONTENT_URL, contentUrl)

    fun setCustomTargeting(customTargeting: String) = put(CONTENT_ID, customTargeting)

    /** Comma-separated keywords, e.g. "News, Local". */
    fun setAnalyticsTags(analyticsTags: String) = put(KEYWORDS, analyticsTags)

    fun setContentLength(contentLength: String) = put(CONTENT_LENGTH, contentLength)

    fun buildRequest(market: AdConfig?): AdRequest {
        val builder = AdRequest.Builder()
        market?.let {
            builder.setLocation(Location("config").apply {
                latitude = it.latitude
                longitude = it.longitude
            })
        }
        values[CONTENT_URL]?.let { builder.setContentUrl(it) }
        values[KEYWORDS]?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { builder.addKeyword(it) }
        val extras = Bundle()
        values.forEach { (key, value) -> extras.putString(key, value) }
        return builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
    }

    private fun put(key: String, value: String) {
        if (value.isEmpty()) values.remove(key) else values[key] = value
    }

    companion object {
        const val CONTENT_URL = "content_url"
        const val CONTENT_ID = "content_id"
        const val KEYWORDS = "keywords"
        const val CONTENT_LENGTH = "content_length"
    }
}
