/*
 * Checks that OnBoardingStateViewModel turns an alert toggle into a stored push tag. The config
 * store returns a fixed config with one News group of two topics. The expected uiState rows list
 * the group first and then its alerts, so they read News, Breaking, Weather. A second view model
 * built on the same storage must show the stored state. Turning the alert off must then empty both
 * the local tag set and the push channel's tags.
 */
package com.cylara.news.onboarding

import android.app.Application
import android.os.Looper
import com.cylara.news.config.ConfigStore
import com.cylara.news.network.getData
import com.cylara.news.network.model.config.AlertGroup
import com.cylara.news.network.model.config.ConfigResponse
import com.cylara.news.network.model.config.NotificationsConfig
import com.cylara.news.network.model.config.Payload
import com.cylara.news.news.notifications.AlertNotification
import com.cylara.news.news.notifications.PushNotificationTagsManager
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingStateViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = ConfigResponse(Payload(notifications = NotificationsConfig(alertGroups = listOf(
        AlertGroup("News", listOf(AlertNotification(title = "Breaking", topic = "breaking"), AlertNotification(title = "Weather", topic = "weather"))),
    ))))
    /**
     * A store with no persistence: every call returns a flow of the same config, and setConfig
     * does nothing.
     */
    private val configStore = object : ConfigStore {
        override fun getConfigFlow() = MutableStateFlow<ConfigResponse?>(config)
        override suspend fun setConfig(config: ConfigResponse?) {}
    }

    /**
     * Idles the main looper so the view model has taken in the config, then reads each row's title
     * and enabled flag. getData()!! fails if the alerts have not loaded.
     */
    private fun rows(viewModel: OnBoardingStateViewModel): List<Pair<String?, Boolean>> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.alerts.getData()!!.map { it.notification.title to it.notification.enabled }
    }

    @Test
    fun toggledAlertTagIsStoredAndShownAgain() {
        val viewModel = OnBoardingStateViewModel(PushNotificationTagsManager(app), configStore, app)
        rows(viewModel)
        // Index 1 is Breaking, because index 0 is the News group row.
        val breaking = viewModel.uiState.value.alerts.getData()!![1].notification
        viewModel.setAlertEnabled(breaking, true)

        assertEquals(setOf("breaking"), PushNotificationTagsManager(app).getTags())
        assertEquals(setOf("breaking"), UAirship.shared().channel.tags) // the push service's copy
        // A new view model built on the same stored tags must show Breaking as on.
        assertEquals(listOf("News" to false, "Breaking" to true, "Weather" to false),
            rows(OnBoardingStateViewModel(PushNotificationTagsManager(app), configStore, app)))

        // Turning it off must remove the tag from both copies.
        viewModel.setAlertEnabled(breaking, false)
        assertEquals(emptySet<String>(), PushNotificationTagsManager(app).getTags())
        assertEquals(emptySet<String>(), UAirship.shared().channel.tags)
    }
}
