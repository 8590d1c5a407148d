package com.cylara.news.weather

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.cylara.news.core.utils.DefaultLocationHelper
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.dao.AlertDao
import com.cylara.news.data.room.model.LocationEntity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executors

/**
 * The device's position for the GPS weather location ("your location"): background updates from
 * the fused location provider, delivered to LocationUpdatesBroadcastReceiver, and the prompt that
 * asks the user to turn location on.
 */
class WeatherLocationUpdateUtils(private val context: Context) : LocationSettingsHandler {

    private val client by lazy { LocationServices.getFusedLocationProviderClient(context) }

    private val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build()

    private val updatesIntent
        get() = PendingIntent.getBroadcast(
            context, 0,
            Intent(context, LocationUpdatesBroadcastReceiver::class.java).setAction(ACTION_PROCESS_UPDATES),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

    /** Starts the background updates; without location permission there is nothing to start. */
    @SuppressLint("MissingPermission")
    override fun start() {
        if (DefaultLocationHelper().hasPermission(context)) client.requestLocationUpdates(request, updatesIntent)
    }

    override fun stop() {
        client.removeLocationUpdates(updatesIntent)
    }

    /**
     * With location on, shows the loader, starts the updates and reads the position once; with it
     * off, asks the user to turn it on through [enableGpsLauncher].
     */
    @SuppressLint("MissingPermission")
    override fun requestLocationSettings(
        context: Context,
        enableGpsLauncher: ActivityResultLauncher<IntentSenderRequest>,
        showLoaderBlock: () -> Unit
    ) {
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnSuccessListener {
                showLoaderBlock()
                start()
                if (DefaultLocationHelper().hasPermission(context)) {
                    handleLocationResult(NbcRoomDatabase.getInstance(context).alertDao(), client.lastLocation, false)
                }
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) enableGpsLauncher.launch(IntentSenderRequest.Builder(e.resolution).build())
            }
    }

    /**
     * Writes the position of [task] to the GPS row. The broadcast receiver calls this on its own
     * worker thread and waits for the write; other callers get it done in the background.
     */
    override fun handleLocationResult(alertDao: AlertDao, task: Task<*>, fromBroadcastReceiver: Boolean) {
        if (fromBroadcastReceiver) {
            saveGpsLocation(alertDao, Tasks.await(task) as Location?)
        } else {
            task.addOnCompleteListener(executor) { saveGpsLocation(alertDao, if (it.isSuccessful) it.result as Location? else null) }
        }
    }

    /** The GPS row has access while a position can be read; without one it keeps its last place. */
    private fun saveGpsLocation(alertDao: AlertDao, location: Location?) {
        val row = alertDao.getByName(LocationEntity.GPS_PLACE_ID) ?: return
        row.hasLocationAccess = location != null
        if (location != null) {
            row.latitude = location.latitude
            row.longitude = location.longitude
        }
        alertDao.update(row)
    }

    companion object {
        const val ACTION_PROCESS_UPDATES = "com.cylara.news.weather.action.PROCESS_UPDATES"
        private const val UPDATE_INTERVAL_MS = 15 * 60 * 1000L
        private val executor = Executors.newSingleThreadExecutor()
    }
}
