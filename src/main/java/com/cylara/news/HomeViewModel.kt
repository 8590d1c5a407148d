/*
 * Holds the home screen's deep-link and widget wiring: registerListeners schedules widget work and
 * registers the deep-link handler, release passes teardown to the handler's onDestroy, and each
 * resolved AppLink is republished through appLink for observers.
 */
package com.cylara.news

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.appwidget.AppWidgetHelper
import com.cylara.news.appwidget.news.NewsAppWidgetProvider
import com.cylara.news.core.extensions.isDeepLinkHandled
import com.cylara.news.core.extensions.isDeepLinkIntent
import com.cylara.news.deeplink.DeepLinkHandler
import com.cylara.news.news.ui.model.AppLink
import kotlinx.coroutines.launch

class HomeViewModel(
    private val deepLinkHandler: DeepLinkHandler,
    private val newsAppWidgetProvider: NewsAppWidgetProvider,
    private val weatherWidgetProvider: AppWidgetHelper,
    private val workManager: WorkManager
) : ViewModel() {

    private val _appLink = MutableLiveData<AppLink>()
    val appLink: LiveData<AppLink> = _appLink
    /**
     * Uses postValue so the handler may be called from any thread; if several values arrive before
     * the main thread runs, observers see only the last.
     */
    val handler : (AppLink) -> Unit = {
        _appLink.postValue(it)
    }

    fun activityDoOnNewIntent(activity: FragmentActivity, newIntent: Intent) {
        viewModelScope.launch {
            // Skips intents that are not deep links or are already marked handled, so the handler
            // is not run for them.
            if (isDeepLinkIntent(newIntent, activity) && !isDeepLinkHandled(newIntent)) {
                deepLinkHandler.handleDeepLink(activity, newIntent, handler)
            }
        }
    }

    fun release() {
        deepLinkHandler.onDestroy()
    }

    fun registerListeners(activity: FragmentActivity) {
        // Called from HomeActivity.onStart, so this work is scheduled again each time the activity
        // starts.
        newsAppWidgetProvider.scheduleOneTimeWork(activity, workManager)
        weatherWidgetProvider.updateWidget(activity, workManager)
        deepLinkHandler.registerListener(activity, handler)
    }

    fun trackIntent(intent: Intent, analyticsManager: AnalyticsManager) {
        newsAppWidgetProvider.trackWidgetClick(intent, analyticsManager)
    }
}
