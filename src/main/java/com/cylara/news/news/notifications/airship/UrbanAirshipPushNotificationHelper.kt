package com.cylara.news.news.notifications.airship

import android.content.Context
import com.cylara.news.news.notifications.AlertTagStore
import com.cylara.news.news.notifications.PushNotificationTagsManager

/**
 * The Airship push helper: the alert tags live in the Airship channel, which the tags manager syncs.
 */
class UrbanAirshipPushNotificationHelper(
    private val context: Context,
    private val pushNotificationTagsManager: PushNotificationTagsManager
) : AlertTagStore
