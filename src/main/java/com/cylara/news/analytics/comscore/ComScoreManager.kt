package com.cylara.news.analytics.comscore

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.cylara.news.config.ConfigUtils
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * comScore audience measurement. init starts it once, labelled with the config version; a later
 * init only updates that label.
 */
class ComScoreManager(private val context: Context, configUtils: ConfigUtils) {

    private var started = false

    fun init(configVersion: String) {
        if (!started) {
            val publisher = PublisherConfiguration.Builder()
                .publisherId(context.getString(R.string.comscore_publisher_id))
                .build()
            Analytics.getConfiguration().addClient(publisher)
            Analytics.getConfiguration().setPersistentLabel("c4", context.getString(R.string.comscore_c4))
            Analytics.start(context.applicationContext)
            started = true
        }
        Analytics.getConfiguration().setPersistentLabel("config_version", configVersion)
    }

    /** The user's consent to measurement (comScore's cs_ucfr label: 1 given, 0 withdrawn). */
    fun setConsent(given: Boolean) {
        Analytics.getConfiguration().setPersistentLabel("cs_ucfr", if (given) "1" else "0")
        Analytics.notifyHiddenEvent()
    }

    /** Playback counts as the user being active in the app (comScore's UX-active state). */
    fun trackVideoStart() = Analytics.notifyUxActive()
}
