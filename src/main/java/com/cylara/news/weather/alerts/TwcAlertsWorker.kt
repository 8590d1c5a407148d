/*
 * Runs under WorkManager to post weather alert subscriptions as JSON to URLs from the
 * notifications config. doWork reads the tag put in by NewsTwcAlertsManager and picks register or
 * unregister. Register reads stored alert locations, keeps the active ones, groups them into
 * precipitation, wind and temperature items with thresholds from config, and posts them with the
 * FCM token and segment id. Unregister posts bare items for every category, then on success runs
 * register in the same work. Build errors end in failure; network errors and non-2xx replies end
 * in retry.
 */
package com.cylara.news.weather.alerts

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.data.room.model.requiresLocation
import com.cylara.news.network.model.config.NotificationsConfig
import com.cylara.news.network.model.config.PrecipitationConfig
import com.cylara.news.network.model.config.TemperatureConfig
import com.cylara.news.network.model.config.WindConfig
import com.cylara.news.weather.twcalerts.models.TwcAlertEntry
import com.cylara.news.weather.twcalerts.models.TwcSubscription
import com.cylara.news.weather.twcalerts.models.TwcSubscriptionRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import timber.log.Timber

@HiltWorker
class TwcAlertsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferenceStorage: PreferenceStorage,
    private val configUtils: ConfigUtils,
    private val locationHelper: AppHelper
) :
    CoroutineWorker(context, params) {

    /**
     * The DAO comes from the database singleton when the worker is constructed, not per run.
     */
    private val alertDao = NbcRoomDatabase.getInstance().alertDao()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing or unknown tag returns failure, which WorkManager does not retry.
        val tag = inputData.getString("twc_alerts_work_tag")
        return@withContext when (tag) {
            "twc_alerts_work_register" -> {
                registerTwcAlerts()
            }
            "twc_alerts_work_unregister" -> {
                unregisterTwcAlerts()
            }
            else -> {
                Result.failure()
            }
        }
    }

    private fun getNotificationsConfig(): NotificationsConfig?{
        return configUtils.getNotificationsConfig()
    }

    private fun registerTwcAlerts(): Result {
        val alerts = alertDao.getAll()
        var registerUrl: String? = null
        var subscription: String? = null
        try {
            // IllegalArgumentException or JSONException while building leaves the URL or body
            // null, which makes the check below return failure instead of retry.
            val notificationsConfig = getNotificationsConfig()!!
            subscription = buildSubscriptionJson(applicationContext, preferenceStorage, notificationsConfig, alerts)
            registerUrl = getNotificationsConfig()?.twcConfigData?.registerUrl
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        } catch (e: JSONException) {
            Timber.e(e)
        }
        // Failure is final for this request; only a later enqueue from the manager tries again.
        if (registerUrl == null || subscription == null) {
            return Result.failure()
        }
        Timber.d("Register TWC alerts - %s", subscription)
        try {
            val response = postSubscription(registerUrl, subscription)
            // Closing first releases the connection; isSuccessful still works afterwards because
            // it checks only the status code, so a 500 reply returns retry with the linear
            // 10-second backoff set by the manager.
            response.close()
            if (!response.isSuccessful) {
                return Result.retry()
            }
            Timber.d("Register TWC alerts Success")
            // This flag is set only after a 2xx reply, never on failure or retry.
            preferenceStorage.setRegisteredForTwcAlerts(true)
        } catch (e: IOException) {
            Timber.e(e)
            return Result.retry()
        }
        return Result.success()
    }

    private fun unregisterTwcAlerts(): Result {
        var unregisterUrl: String? = null
        var subscription: String? = null
        try {
            val notificationsConfig = getNotificationsConfig()!!
            subscription = createSubscriptionJson(preferenceStorage, notificationsConfig)
            unregisterUrl = getNotificationsConfig()?.twcConfigData?.unregisterUrl
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        } catch (e: JSONException) {
            Timber.e(e)
        }
        if (unregisterUrl == null || subscription == null) {
            return Result.failure()
        }
        Timber.d("Unregister All TWC alerts- %s", subscription)
        try {
            val response = postSubscription(unregisterUrl, subscription)
            response.close()
            if (!response.isSuccessful) {
                return Result.retry()
            }
            Timber.d("Unregister All TWC alerts Success")
            // After a 2xx unregister the flag is set and registration runs at once, so this work's
            // final result is the register result; with no active alerts, register still posts
            // three items with empty lists.
            preferenceStorage.setTwcOneTimeUnsubscribe(true)
            return registerTwcAlerts()
        } catch (e: IOException) {
            Timber.e(e)
            return Result.retry()
        }
    }

    private fun postSubscription(
        url: String,
        json: String
    ): Response {
        val body = json.toRequestBody(JSON_MEDIA_TYPE)
        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()
        // A new client is created for each post, and execute blocks the worker's IO thread until
        // the reply arrives or an IOException is thrown.
        return OkHttpClient().newCall(request).execute()
    }

    private fun createTwcSubscription(
        preferenceStorage: PreferenceStorage,
        notificationsConfig: NotificationsConfig,
        twcSubscriptionList: ArrayList<TwcSubscription>
    ): TwcSubscriptionRequest {
        // The source is the config sources' toString form, and a missing token is sent as an empty
        // string.
        return TwcSubscriptionRequest(
            source = notificationsConfig.sources.toString(),
            token = preferenceStorage.fcmToken.orEmpty(),
            segment = configUtils.getSegmentId(),
            data = twcSubscriptionList
        )
    }


    @Throws(JSONException::class)
    private fun buildSubscriptionJson(
        context: Context,
        preferenceStorage: PreferenceStorage,
        notificationsConfig: NotificationsConfig,
        alerts: List<LocationEntity>
    ): String {
        val precipitationAlertsList: ArrayList<TwcAlertEntry> = ArrayList()
        val windAlertsList: ArrayList<TwcAlertEntry> = ArrayList()
        val temperatureAlertsList: ArrayList<TwcAlertEntry> = ArrayList()
        // Only active alerts are used, and alerts that need a location are used only when
        // isFirstLaunch returns true. An alert matching several kinds, such as wind and
        // temperature, is added to each matching list.
        alerts.filter { it.isActive() }.forEach { alert ->
            if (!alert.requiresLocation() || locationHelper.isFirstLaunch(context)) {
                val twcAlertEntry = TwcAlertEntry.create(alert)

                if (alert.isWind()) {
                    windAlertsList.add(twcAlertEntry)
                }

                if (alert.isPrecipitation()) {
                    precipitationAlertsList.add(twcAlertEntry)
                }

                if (alert.isTemperature()) {
                    temperatureAlertsList.add(twcAlertEntry)
                }
            }
        }
        val twcSubscriptionList: ArrayList<TwcSubscription> = ArrayList()
        val precipitationConfig = notificationsConfig.precipitation
        // Every category adds one item even when its list is empty, so the request always carries
        // three items in this order: precipitation, wind, temperature. A null precipitation, wind
        // or temperature config throws here.
        val precipitationItem = buildPrecipitationItem(precipitationConfig!!, precipitationAlertsList)
        twcSubscriptionList.add(precipitationItem)

        val windConfig = notificationsConfig.wind
        val windItem = buildWindItem(windConfig!!, windAlertsList)
        twcSubscriptionList.add(windItem)

        val temperatureConfig = notificationsConfig.temperature
        val temperatureItem = buildTemperatureItem(temperatureConfig!!, temperatureAlertsList)
        twcSubscriptionList.add(temperatureItem)

        return createTwcSubscription(preferenceStorage, notificationsConfig, twcSubscriptionList).toJsonObject().toString()
    }

    private fun buildTemperatureItem(
        config: TemperatureConfig,
        list: ArrayList<TwcAlertEntry>
    ): TwcSubscription {
        // With no alerts, the item is built from the builder argument alone, without thresholds or
        // alerts; otherwise the config minimum and maximum become the low and high thresholds.
        val twcSubscription = TwcSubscription.Builder(8)
        if (list.isNotEmpty()) {
            twcSubscription
                .setLowThreshold(config.minimum)
                .setHighThreshold(config.maximum)
                .setAlerts(list)
        }
        return twcSubscription.build()
    }

    private fun buildPrecipitationItem(
        precipitationConfig: PrecipitationConfig,
        precipitationAlertsList: ArrayList<TwcAlertEntry>
    ): TwcSubscription {
        // Precipitation alone also sends the config enabled flag along with its threshold, and
        // only when there are alerts.
        val precipitationBuilder = TwcSubscription.Builder(3)
        if (precipitationAlertsList.isNotEmpty()) {
            precipitationBuilder
                .setEnabled(precipitationConfig.enabled)
                .setThreshold(precipitationConfig.threshold)
                .setAlerts(precipitationAlertsList)
        }
        return precipitationBuilder.build()
    }

    private fun buildWindItem(
        windConfig: WindConfig,
        windAlertsList: ArrayList<TwcAlertEntry>
    ): TwcSubscription {
        // Wind carries a single threshold and no enabled flag.
        val windBuilder = TwcSubscription.Builder(7)
        if (windAlertsList.isNotEmpty()) {
            windBuilder
                .setThreshold(windConfig.threshold)
                .setAlerts(windAlertsList)
        }
        return windBuilder.build()
    }

    @Throws(JSONException::class)
    fun createSubscriptionJson(
        preferenceStorage: PreferenceStorage,
        notifications: NotificationsConfig
    ): String {
        // The body holds four bare items, one for each builder argument; argument 5 appears only
        // here and never in the register body.
        val twcSubscriptionList: ArrayList<TwcSubscription> = ArrayList()
        val precipitationItem = TwcSubscription.Builder(3).build()
        twcSubscriptionList.add(precipitationItem)
        val tornadoItem = TwcSubscription.Builder(5).build()
        twcSubscriptionList.add(tornadoItem)
        val windItem = TwcSubscription.Builder(7).build()
        twcSubscriptionList.add(windItem)
        val temperatureItem = TwcSubscription.Builder(8).build()
        twcSubscriptionList.add(temperatureItem)
        return createTwcSubscription(preferenceStorage, notifications, twcSubscriptionList).toJsonObject().toString()
    }

    companion object {
        /**
         * toMediaTypeOrNull returns null instead of throwing when the string cannot be parsed, and
         * the value is parsed once and shared by every post.
         */
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
