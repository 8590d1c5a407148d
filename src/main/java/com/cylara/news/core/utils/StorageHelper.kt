package com.cylara.news.core.utils

import android.content.Context
import com.cylara.news.core.PreferenceStorage
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.nbcuni.nbcots.nbcboston.android.R
import timber.log.Timber

/**
 * Starts the consent manager (OneTrust) in the market's language. Its consent changes reach
 * [OneTrustReceiver], which stores the privacy signals.
 */
class StorageHelper(
    private val context: Context,
    private val preferenceStorage: PreferenceStorage,
    private val language: String
) {

    /** [appId] is the config's analytics key; the debug setting picks its test profile. */
    fun initialize(appId: String) {
        val domainId = if (preferenceStorage.useOneTrustDevEnv) "$appId-test" else appId
        OTPublishersHeadlessSDK(context).startSDK(
            context.getString(R.string.consent_storage_location), domainId, language, null,
            object : OTCallback {
                override fun onSuccess(response: OTResponse) = Timber.d("consent manager started")

                override fun onFailure(response: OTResponse) =
                    Timber.w("consent manager not started: %s", response.responseMessage)
            })
    }
}
