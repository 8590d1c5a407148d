package com.cylara.news.ads

import com.cylara.news.news.ui.model.GoogleAd
import com.google.android.gms.ads.AdSize

/** Requests one feed ad into its view, once, until its targeting changes. */
class GoogleAdLoader(private val ad: GoogleAd) {
    private var requested = false

    fun load() {
        if (requested) return
        requested = true
        val config = ad.nbcAdView.configUtils
        val request = ad.targeting.buildRequest(if (config.hasConfig) config.getAdConfig() else null)
        ad.nbcAdView.load(ad.adData.adUnitId, AdSize.MEDIUM_RECTANGLE, request)
    }

    /** After a targeting change, the next [load] asks for the ad again. */
    fun resetAdReviewAdapter() {
        requested = false
    }
}
