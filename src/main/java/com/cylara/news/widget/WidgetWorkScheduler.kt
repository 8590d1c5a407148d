package com.cylara.news.widget

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import java.util.concurrent.TimeUnit

/**
 * Enqueues unique one-time work of [workerClass] named and tagged [tag] (so cancelAllWorkByTag finds it), replacing any existing work with that name.
 * Requires a network connection.
 */
fun <T : CoroutineWorker> enqueueOneTimeWork(
    workManager: WorkManager,
    tag: String,
    workerClass: Class<T>
) {
    // Work waits until a network connection exists instead of running and failing offline.
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    // The tag is also passed as input data under the key "twc_alerts_work_tag".
    val data = Data.Builder()
        .putString("twc_alerts_work_tag", tag)
        .build()

    // Linear backoff starts at WorkManager's minimum of 10 seconds and applies only when the
    // worker returns retry.
    val oneTimeWorkRequest =
        OneTimeWorkRequest.Builder(workerClass)
            .addTag(tag)
            .setConstraints(constraints)
            .setInputData(data)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                WorkRequest.MIN_BACKOFF_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .build()
    // REPLACE cancels any pending or running work with this name before enqueuing the new request.
    workManager.enqueueUniqueWork(
        tag,
        ExistingWorkPolicy.REPLACE,
        oneTimeWorkRequest
    )
}

/**
 * Enqueues unique periodic work of [workerClass] named and tagged [tag] at the minimum periodic interval,
 * replacing any existing work with that name. Requires a network connection.
 */
fun <T : CoroutineWorker> enqueuePeriodicWork(
    workManager: WorkManager,
    tag: String,
    workerClass: Class<T>
) {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    val data = Data.Builder()
        .putString("twc_alerts_work_tag", tag)
        .build()
    // Runs at WorkManager's minimum period of 15 minutes. The tag is added as well as used for the
    // unique name, so cancelAllWorkByTag can find it.
    val workRequest = PeriodicWorkRequest.Builder(
        workerClass,
        PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
        TimeUnit.MILLISECONDS
    )
        .addTag(tag)
        .setConstraints(constraints)
        .setInputData(data)
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            WorkRequest.MIN_BACKOFF_MILLIS,
            TimeUnit.MILLISECONDS
        )
        .build()
    // REPLACE restarts the schedule each time this is called, which cancels any run in progress.
    workManager.enqueueUniquePeriodicWork(
        tag,
        ExistingPeriodicWorkPolicy.REPLACE,
        workRequest
    )
}
