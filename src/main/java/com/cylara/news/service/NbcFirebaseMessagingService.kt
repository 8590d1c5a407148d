package com.cylara.news.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.cylara.news.core.PreferenceStorage
import com.cylara.news.weather.twcalerts.ui.TwcNotificationActivity
import com.google.firebase.messaging.RemoteMessage
import com.nbcuni.nbcots.nbcboston.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receives the push token and the weather alert pushes. The token is kept for the TWC alert
 * registration (TwcAlertsWorker sends it); an alert is posted on the app's push channel and opens
 * the alert dialog, which leads to the weather tab.
 */
@AndroidEntryPoint
class NbcFirebaseMessagingService : Hilt_NbcFirebaseMessagingService() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onNewToken(token: String) {
        preferenceStorage.setFcmToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val text = message.notification?.body ?: message.data["message"] ?: return
        val open = PendingIntent.getActivity(
            this,
            message.messageId.hashCode(),
            TwcNotificationActivity.createIntent(this, text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel (id = package name) is created by the application at start.
        val notification = NotificationCompat.Builder(this, packageName)
            .setSmallIcon(R.drawable.status_notification_icon)
            .setContentTitle(message.notification?.title ?: getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(this).notify(message.messageId.hashCode(), notification)
    }
}
