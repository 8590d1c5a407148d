package com.cylara.news.ongoingnotification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OngoingNotificationHelperTest {
    private val context: Application get() = RuntimeEnvironment.getApplication()

    /** What the job posts when the place may not be shown: an ongoing note on its channel that leads to the app's settings. */
    @Test
    fun theErrorNotificationStaysOnTheOngoingChannelAndOpensTheAppSettings() {
        MarketUtils.initialize(TestMarket())
        OngoingNotificationHelper.createNotificationChannel2(context)

        OngoingNotificationHelper.showErrorNotification(context)

        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notifications).getNotification(328)
        assertTrue(notifications.getNotificationChannel(posted.channelId) != null)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.action)
        assertEquals("package:" + context.packageName, open.dataString)
    }
}
