package com.cylara.news.ongoingnotification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.os.Parcel
import android.provider.Settings
import android.widget.TextView
import com.cylara.news.ContentServerRule
import com.cylara.news.NbcNews
import com.cylara.news.core.SharedPreferenceStorage
import com.cylara.news.core.TestMarket
import com.cylara.news.core.utils.MarketUtils
import com.cylara.news.data.room.NbcRoomDatabase
import com.cylara.news.data.room.model.LocationEntity
import com.cylara.news.launchHome
import com.cylara.news.waitFor
import com.nbcuni.nbcots.nbcboston.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OngoingNotificationHelperTest {
    @get:Rule
    val content = ContentServerRule(8080)
    private val context: Application get() = RuntimeEnvironment.getApplication()

    /** What the job posts when the place may not be shown: an ongoing note on its channel that leads to the app's settings. */
    @Test
    fun theErrorNotificationStaysOnTheOngoingChannelAndOpensTheAppSettings() {
        MarketUtils.initialize(TestMarket())
        OngoingNotificationHelper.createNotificationChannel(context)

        OngoingNotificationHelper.showErrorNotification(context)

        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(notifications).getNotification(328)
        assertTrue(notifications.getNotificationChannel(posted.channelId) != null)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.action)
        assertEquals("package:" + context.packageName, open.dataString)
    }

    /** The job as JobScheduler runs it in the app: the selected place's forecast, with the icon the config names, posted as the ongoing notification. */
    @Test
    @Config(application = NbcNews::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the status bar icon is the temperature drawn as text, which needs real fonts
    fun theJobPostsTheSelectedLocationsWeatherWithItsIconAndOfflineAsksToRunAgain() {
        SharedPreferenceStorage(context).setOnboardingCompleted(true)
        // the location the user put first is the selected one
        val worcester = LocationEntity().apply { placeId = "worcester-ma"; name = "Worcester"; region = "MA"; latitude = 42.2626; longitude = -71.8023; sortOrder = -1 }
        runBlocking(Dispatchers.IO) { NbcRoomDatabase.getInstance(context).alertDao().insertAll(listOf(worcester)) }
        launchHome() // the splash stores the config

        fun runJob() = Robolectric.buildService(OngoingNotificationJobService::class.java).create().get()
            .also { it.onStartJob(JobParameters.CREATOR.createFromParcel(Parcel.obtain())) }
        val job = runJob()

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor { notifications.getNotification(328) != null }
        val shown = notifications.getNotification(328).contentView.apply(context, null)
        assertEquals("Worcester, MA", shown.findViewById<TextView>(R.id.notification_weather_location).text.toString())
        waitFor { shadowOf(job).isJobFinished }
        assertFalse(shadowOf(job).isRescheduleNeeded)

        // offline, the forecast fails: the job ends and asks to run again
        content.server.stop()
        val offline = runJob()
        waitFor { shadowOf(offline).isJobFinished }
        assertTrue(shadowOf(offline).isRescheduleNeeded)
    }
}
