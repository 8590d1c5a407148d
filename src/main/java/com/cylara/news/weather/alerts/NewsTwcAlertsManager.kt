/*
 * Turns completion callbacks and the stored alerts preference into background WorkManager jobs
 * that register or unregister weather alert subscriptions. onComplete makes sure an FCM token is
 * stored, fetching one from Firebase Messaging when it is absent. updateSubscriptionInternal then
 * picks register or unregister from preferenceStorage.isAlertsEnabled(). Both paths go through
 * scheduleTwcWork, which enqueues a TwcAlertsWorker request whose input tag tells the worker which
 * operation to run.
 */
package com.cylara.news.weather.alerts

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.weather.twcalerts.TwcAlertsCallback
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class NewsTwcAlertsManager(
    private val preferenceStorage: PreferenceStorage,
    private val workManager: WorkManager
) : TwcAlertsCallback {

    init {
        Timber.d("FCM Token (init) - %s", preferenceStorage.fcmToken.toString())
    }

    /**
     * Outside the US market, the update runs at once if a token is already stored; otherwise it
     * waits for the token fetch to finish.
     */
    override fun onComplete() {
        if (MarketUtils.isUsMarket()) {
            //do nothing
            return
        }

        if (preferenceStorage.fcmToken == null) {
            // The listener fires asynchronously, so onTokenRetrieved stores the token before the
            // update reads it; a failed fetch is only logged and nothing is scheduled.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenRetrieved(task) }
        } else {
            updateSubscriptionInternal()
        }
    }

    /**
     * Each call launches in a new IO scope that is tied to no lifecycle and returns its Job.
     */
    fun registerAlerts() = CoroutineScope(Dispatchers.IO).launch {
        scheduleTwcWork("twc_alerts_work_register")
    }

    fun unregisterAllAlerts() = CoroutineScope(Dispatchers.IO).launch {
        scheduleTwcWork("twc_alerts_work_unregister")
    }

    private suspend fun scheduleTwcWork(tag: String): UUID = withContext(Dispatchers.IO) {
        val request = OneTimeWorkRequestBuilder<TwcAlertsWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                Data.Builder()
                    .putString("twc_alerts_work_tag", tag)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .build()
        // The tag doubles as the unique work name, so a newer register request replaces a pending
        // register, while a register and an unregister can be queued side by side.
        workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
        return@withContext request.id
    }

    private fun onTokenRetrieved(taskResult: Task<String>) {
        if (taskResult.isSuccessful) {
            preferenceStorage.setFcmToken(taskResult.result)
            updateSubscriptionInternal()
        } else {
            Timber.e(taskResult.exception, "Failed retrieving FCM Token - ")
        }
    }

    fun updateSubscriptionInternal() {
        Timber.d("FCM Token (updateSubscriptionInternal) - %s", preferenceStorage.fcmToken.toString())
        if (!preferenceStorage.isAlertsEnabled()) {
            unregisterAllAlerts()
        } else {
            registerAlerts()
        }
    }

}
