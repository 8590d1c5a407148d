/*
 * Does its work on a single background thread while goAsync holds the broadcast open. It reads the
 * stored GPS row and recomputes its access from the saved device location and the location switch.
 * It copies coordinates only when access holds, then writes the row back.
 */
package com.cylara.news.weather

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.core.utils.AppHelper
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import java.util.concurrent.Executors

/**
 * Follows the device's location switch (registered by the home screen): the GPS row has location
 * access only while location is on and allowed, and then takes the last known position.
 */
class GpsLocationReceiver : Hilt_GpsLocationReceiver() {

    lateinit var utils: AppHelper

    lateinit var coreService: PreferenceStorage

    override fun onReceive(context: Context, intent: Intent) {
        // This must come first, because the base call injects utils before they are used.
        super.onReceive(context, intent)
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        val pending = goAsync()
        executor.execute {
            try {
                val dao = NbcRoomDatabase.getInstance(context).alertDao()
                // With no GPS row there is nothing to update, and the finally block still ends the
                // broadcast.
                val stored = dao.getByName(LocationEntity.GPS_PLACE_ID) ?: return@execute
                val device = utils.getSavedLocation(context)
                // If permission is granted but location is switched off, this gives false, and the
                // row keeps its old coordinates.
                stored.hasLocationAccess = device.hasLocationAccess && utils.isLocationEnabled(context)
                if (stored.hasLocationAccess) {
                    stored.latitude = device.latitude
                    stored.longitude = device.longitude
                }
                dao.update(stored)
            } finally {
                pending.finish()
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
