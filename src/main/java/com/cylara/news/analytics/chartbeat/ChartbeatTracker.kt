package com.cylara.news.analytics.chartbeat

import android.content.Context
import androidx.annotation.StringRes
import com.chartbeat.androidsdk.Tracker
import com.cylara.news.config.ConfigUtils

/**
 * Chartbeat engagement tracking. The tracker is set up with the site from the config, so nothing
 * is sent before a config has arrived.
 */
class ChartbeatTracker(
    private val context: Context,
    private val configUtils: ConfigUtils,
    isDebug: Boolean,
    @StringRes private val accountId: Int
) {
    private var isSetUp = false

    private fun setUp(): Boolean {
        if (!isSetUp && configUtils.hasConfig) {
            Tracker.setupTracker(context.getString(accountId), configUtils.getSiteId(), context)
            isSetUp = true
        }
        return isSetUp
    }

    fun trackUserInteraction() {
        if (setUp()) Tracker.userInteracted()
    }
}
