package com.cylara.news.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cylara.news.analytics.comscore.ComScoreManager
import com.cylara.news.core.PreferenceStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hears the consent manager's broadcast for a changed consent (1 given, 0 withdrawn) and stores
 * the privacy signals the ad SDKs read: the US privacy string (opted out of sale or not) and
 * restricted data processing; comScore hears it too.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class OneTrustReceiver : Hilt_OneTrustReceiver() {

    @Inject
    lateinit var appPreferences: PreferenceStorage

    @Inject
    lateinit var comscoreTracker: ComScoreManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val consent = intent.getIntExtra(CONSENT_KEY, -1)
        if (consent < 0) return
        val optedOut = consent == 0
        appPreferences.setUsPrivacy(if (optedOut) "1YYN" else "1YNN")
        appPreferences.setRdpAdsValue(if (optedOut) 1 else 0)
        comscoreTracker.setConsent(!optedOut)
    }

    companion object {
        /** The consent manager's extra for the new consent of the broadcast's category. */
        const val CONSENT_KEY = "OTConsentUpdatedKey"
    }
}
