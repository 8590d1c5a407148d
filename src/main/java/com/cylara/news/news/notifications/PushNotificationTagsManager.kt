package com.cylara.news.news.notifications

import android.content.Context
import com.urbanairship.UAirship

/**
 * Keeps the push service's copy of the device's alert tags current.
 */
class PushNotificationTagsManager(context: Context) {

    /** Sends the channel's registration, and with it the alert tags, to Airship again. */
    fun updateTags() {
        UAirship.shared().channel.updateRegistration()
    }
}
