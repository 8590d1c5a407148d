/*
 * Joins six labelled lines with newlines; getFeedbackText returns the same text as a String, so
 * the dialog and the e-mail always match.
 */
package com.cylara.news.core.utils

import android.content.Context
import android.os.Build
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The diagnostics a user can see (app version dialog) and send (feedback e-mail): app, device,
 * system, device id, config version and market.
 */
object ReportingUtils {

    fun generateNimb(context: Context, preferenceStorage: PreferenceStorage, configUtils: ConfigUtils): CharSequence {
        // Reads the market set at start-up; before MarketUtils.initialize has run, this throws
        // because instance is lateinit.
        val market = MarketUtils.instance
        // A missing device id or config leaves that line empty after its label, e.g. "Config: ",
        // so there are still six lines.
        return listOf(
            "App: ${context.getString(R.string.app_name)} ${market.getVersionName()}",
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}",
            "OS: Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "Device id: ${preferenceStorage.uniqueDeviceId.orEmpty()}",
            "Config: ${if (configUtils.hasConfig) configUtils.getConfigVersion() else ""}",
            "Market: ${market.stationName} (${market.language})"
        ).joinToString("\n")
    }

    fun getFeedbackText(context: Context, preferenceStorage: PreferenceStorage, configUtils: ConfigUtils): String =
        generateNimb(context, preferenceStorage, configUtils).toString()
}
