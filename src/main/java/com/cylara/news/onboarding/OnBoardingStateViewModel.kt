package com.cylara.news.onboarding

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cylara.news.config.ConfigStore
import com.cylara.news.network.Resource
import com.cylara.news.news.notifications.AlertItem
import com.cylara.news.news.notifications.AlertNotification
import com.cylara.news.news.notifications.PushNotificationTagsManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The alert choice pages' state: the config's alert groups as heading and topic rows, each topic
 * enabled when its tag is stored; a toggle stores and sends the tag.
 */
class OnBoardingStateViewModel(
    private val pushNotificationTagsManager: PushNotificationTagsManager,
    configStore: ConfigStore,
    application: Application,
) : AndroidViewModel(application) {

    private val state = mutableStateOf(OnBoardingUiState())
    val uiState: State<OnBoardingUiState> = state

    init {
        viewModelScope.launch {
            configStore.getConfigFlow().filterNotNull().collect { config ->
                val tags = pushNotificationTagsManager.getTags()
                state.value = OnBoardingUiState(Resource.Success(config.payload?.notifications?.alertGroups.orEmpty().flatMap { group ->
                    listOf(AlertItem(1, AlertNotification(title = group.title))) +
                        group.alerts.orEmpty().map { AlertItem(2, it.copy(enabled = it.topic in tags)) }
                }))
            }
        }
    }

    /** The topic's icon URL for the theme, the light one when there is no dark one. */
    fun alertIcon(notification: AlertNotification, isDark: Boolean): Any? =
        if (isDark) notification.darkIcon ?: notification.icon else notification.icon

    fun setAlertEnabled(notification: AlertNotification, enabled: Boolean) {
        notification.enabled = enabled
        notification.topic?.let { pushNotificationTagsManager.setTagEnabled(it, enabled) }
    }
}
