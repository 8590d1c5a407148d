package com.cylara.news.news.notifications

/** One row of the alert lists: a section heading (type 1) or a push topic with its switch (type 2). */
class AlertItem(val type: Int, val notification: AlertNotification)

/**
 * A push topic the user can follow (payload.notifications.alertGroups); enabled tells whether its
 * tag is stored with [PushNotificationTagsManager]. Icons are image URLs, one for the dark theme.
 */
data class AlertNotification(
    val name: String? = null,
    val title: String? = null,
    val topic: String? = null,
    val icon: String? = null,
    val darkIcon: String? = null,
    var enabled: Boolean = false,
)
