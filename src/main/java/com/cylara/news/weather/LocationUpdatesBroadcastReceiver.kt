/*
 * After the base class injects the fields, the last location of an update broadcast goes to the
 * location settings handler and then to the alerts callback. This runs on a single-thread executor
 * while goAsync keeps the broadcast alive.
 */
package com.cylara.news.weather

import android.content.Context
import android.content.Intent
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.weather.twcalerts.TwcAlertsCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executors

/**
 * Receives the background location updates that WeatherLocationUpdateUtils requests: the GPS row
 * takes the new position, then the weather alerts are registered again for it.
 */
class LocationUpdatesBroadcastReceiver : Hilt_LocationUpdatesBroadcastReceiver() {

    lateinit var locationSettings: LocationSettingsHandler

    lateinit var twcAlerts: TwcAlertsCallback

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != WeatherLocationUpdateUtils.ACTION_PROCESS_UPDATES) return
        // An intent without a result or location returns before goAsync, so there is nothing to
        // finish.
        val location = LocationResult.extractResult(intent)?.lastLocation ?: return
        val pending = goAsync()
        executor.execute {
            try {
                // Tasks.forResult wraps the location in an already completed task, the form this
                // handler takes.
                locationSettings.handleLocationResult(NbcRoomDatabase.getInstance(context).alertDao(), Tasks.forResult(location), true)
                twcAlerts.onComplete()
            } finally {
                pending.finish()
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
