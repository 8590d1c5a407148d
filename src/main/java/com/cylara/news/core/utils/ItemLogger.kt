package com.cylara.news.core.utils

import com.cylara.news.data.room.model.LocationEntity
import timber.log.Timber

object ItemLogger {

    /** Logs the weather location the app is on (debug log). */
    fun log(location: LocationEntity?) {
        Timber.d("Location: %s", location?.let { "${it.placeId} ${it.displayName} (${it.latitude}, ${it.longitude})" })
    }
}
