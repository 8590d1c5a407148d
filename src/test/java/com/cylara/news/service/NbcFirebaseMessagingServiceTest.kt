/*
 * Drives NbcFirebaseMessagingService directly. A new token and one data message go in, and the
 * test then reads the token back from the preference store and checks the intent of the single
 * posted notification. The message entry of the data becomes the alert text passed to
 * TwcNotificationActivity.
 */
package com.cylara.news.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.weather.twcalerts.ui.TwcNotificationActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NbcFirebaseMessagingServiceTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theTokenIsKeptForTheAlertRegistrationAndAnAlertOpensTheAlertDialog() {
        val prefs = SharedPreferenceStorage(context)
        // the component is not part of these tests: the service gets its store by hand
        val service = Robolectric.buildService(NbcFirebaseMessagingService::class.java).get().apply { preferenceStorage = prefs }

        service.onNewToken("token-2")
        // Built with RemoteMessage.Builder: addressed to alerts, with id 7 and one data entry
        // named message.
        service.onMessageReceived(RemoteMessage.Builder("alerts").setMessageId("7").addData("message", "Flood warning").build())

        assertEquals("token-2", prefs.fcmToken)
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // Robolectric's shadow exposes the intent that the PendingIntent wraps.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(TwcNotificationActivity::class.java.name, open.component!!.className)
        assertEquals("Flood warning", open.getStringExtra("args_alert_message"))
    }
}
