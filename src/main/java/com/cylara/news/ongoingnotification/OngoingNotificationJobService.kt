/*
 * A Hilt-injected JobService that refreshes the ongoing weather notification. When the preference
 * is on, it loads the selected location, applies NotificationGate, downloads the forecast and its
 * icon on an IO coroutine, and then posts through OngoingNotificationHelper from the main thread.
 * Failure paths call finishJob(true) and the posted path calls finishJob(false). The base context
 * is wrapped with the market locale, so strings read by the helper follow that locale.
 */
package com.cylara.news.ongoingnotification

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import com.cylara.news.config.ConfigFetchHandler
import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.core.utils.LocaleHelper
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.repository.WeatherRepository
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.dao.AlertDao
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint(JobService::class)
class OngoingNotificationJobService : Hilt_OngoingNotificationJobService() {
    private val locationDao: AlertDao by lazy { NbcRoomDatabase.getInstance(this).alertDao() }
    /**
     * This must be assigned in onStartJob before any finishJob call. Otherwise the lateinit access
     * throws.
     */
    private lateinit var jobParameters: JobParameters

    @Inject
    lateinit var locationHelper: AppHelper

    @Inject
    lateinit var repository: WeatherRepository

    @Inject
    lateinit var configUtils: ConfigUtils

    @Inject
    lateinit var configFetchHandler: ConfigFetchHandler

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    private fun finishJob(errors: Boolean) {
        Timber.d("onFinishJob")
        jobFinished(jobParameters, errors)
    }

    /**
     * Returning true tells the scheduler that work continues in the background until jobFinished
     * is called. Returning false ends the job at once and starts no work.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        Timber.d("onStartJob")

        if (preferenceStorage.isOngoingEnabled) {
            this.jobParameters = params
            scheduleJob()
            return true
        } else {
            return false
        }
    }

    /**
     * Returning true asks the scheduler to reschedule the stopped job.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        finishJob(true)
        Timber.d("onStopJob")
        return true
    }

    /**
     * Runs the whole refresh in a new IO-dispatcher scope that is not tied to the service
     * lifecycle.
     */
    private fun scheduleJob() {
        CoroutineScope(Dispatchers.IO).launch {
            val location = locationDao.getSelectedLocation()

            if (location == null) {
                finishJob(true)
                return@launch
            }

            // check if the message needs to be displayed
            if (!NotificationGate.canShowOngoingNotification(location, this@OngoingNotificationJobService, locationHelper)) {
                //notification is not allowed to be displayed for the existing conditions, need to override any previous existing ongoing weather.
                //the error notification links to the app's settings page
                OngoingNotificationHelper.showErrorNotification(this@OngoingNotificationJobService)
                // The gate is checked before isValid, so an invalid location that fails the gate
                // still gets the error notification.
                finishJob(true)
                return@launch
            }

            if(!location.isValid) {
                finishJob(true)
                return@launch
            }

            // Any throwable from the forecast or icon download is logged, and the job finishes
            // with a reschedule request.
            try {
                getLocationDetails(location)
            } catch (ex: Throwable) {
                Timber.e(ex)
                finishJob(true)
            }
        }
    }

    /**
     * region is a format pattern that receives "lat,lon". For example, latitude 42.36 and
     * longitude -71.06 insert "42.36,-71.06". An empty pattern ends the run with a reschedule
     * request.
     */
    private suspend fun getLocationDetails(location: LocationEntity) {
        val region = configUtils.getRegion()
        if (region.isEmpty()) {
            finishJob(true)
            return
        }
        val formatted = String.format(region, "${location.latitude},${location.longitude}")
        Timber.d("Downloading weather forecast")

        val forecastResource = repository.getForecast(formatted)
        if (forecastResource is Resource.Success) {
            val weatherForecast = forecastResource.data
            val iconUrl = configUtils.buildDarkThemeUrl(
                weatherForecast.currentConditions?.iconCode
            )

            // This blocking download runs on the IO dispatcher, and use closes the input stream
            // after decoding.
            val image =
                URL(iconUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            // The notification is posted and the job is finished from a main-thread coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                OngoingNotificationHelper.showNotification(
                    this@OngoingNotificationJobService,
                    location,
                    weatherForecast,
                    preferenceStorage,
                    image
                )
                finishJob(false)
            }
        } else {
            // A failed forecast ends the run with a reschedule request.
            finishJob(true)
        }
    }


    /**
     * Wraps the base context with the market locale, so resource strings follow the Spanish or
     * default market.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, MarketUtils.isSpanishMarket()))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the market locale again after a configuration change.
        LocaleHelper.updateLocale(this, MarketUtils.isSpanishMarket())
    }
}
