/*
 * Drives the home-screen news widget: system callbacks read the cached widget feed and either draw
 * articles or show a loading layout and schedule a fetch. The periodic worker starts with the
 * first placed widget, and both work tags are cancelled with the last. A tap on a loading layout
 * broadcasts the reload action back here, which re-enqueues the one-time fetch. The layout is
 * picked per widget by isLargeWidget, and the actual RemoteViews work happens in the small and
 * medium updaters.
 */
package com.cylara.news.appwidget.news

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SizeF

import androidx.work.WorkManager

import com.cylara.news.analytics.adobe.ArticleAnalyticsMapper
import com.cylara.news.analytics.adobe.AnalyticsManager
import com.cylara.news.analytics.adobe.ContentType
import com.cylara.news.analytics.adobe.Template
import com.cylara.news.core.utils.DeviceUtils
import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.Article
import com.cylara.news.network.model.ArticleResponse
import com.cylara.news.network.model.ContentItem
import com.cylara.news.widget.enqueueOneTimeWork
import com.cylara.news.widget.enqueuePeriodicWork

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class NewsAppWidgetProvider : Hilt_NewsAppWidgetProvider() {

    /**
     * This instance is the one handed to scheduleOneTimeWork, so periodic and one-time work share
     * the same WorkManager.
     */
    @Inject
    lateinit var workManager: WorkManager


    /**
     * Keyed by request path; loadAndUpdateWidget reads the widget feed entry to choose between
     * content and loading state.
     */
    @Inject
    lateinit var inMemoryCache: ApiCache<String, ArticleResponse>

    override fun onEnabled(context: Context) {
        Timber.d("onEnabled:")
        // Started under the periodic tag that onDisabled later cancels; the two must match.
        enqueuePeriodicWork(
            workManager,
            NEWS_APP_WIDGET_PERIODIC_WORK_TAG,
            NewsAppWidgetWorker::class.java
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        Timber.d("onAppWidgetOptionsChanged:")
        // A resize runs the full load path again, so the layout is rebuilt for the new options.
        loadAndUpdateWidget(context, appWidgetId, appWidgetManager)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Timber.d("onUpdate:")
        // Each id is handled on its own; an empty array does nothing.
        for (appWidgetId in appWidgetIds) {
            loadAndUpdateWidget(context, appWidgetId, appWidgetManager)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass call comes first so the standard widget callbacks still dispatch from
        // this broadcast before the custom action is checked.
        super.onReceive(context, intent)

        Timber.d("onReceive: action: ${intent.action}")
        // Only the reload action gets extra handling; any other action, such as the navigation
        // action from the small layout, falls through.
        when (intent.action) {
            ACTION_RELOAD -> {
                scheduleOneTimeWork(context, workManager)
            }
        }
    }

    override fun onDisabled(context: Context) {
        Timber.d("onDisabled:")
        // Both tags are cancelled so no queued worker redraws widgets after the last one is
        // removed.
        workManager.cancelAllWorkByTag(NEWS_APP_WIDGET_PERIODIC_WORK_TAG)
        workManager.cancelAllWorkByTag(NEWS_APP_WIDGET_ONE_TIME_WORK_TAG)
    }

    fun loadAndUpdateWidget(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager
    ) {
        // A missing cache entry, null data or null list all give null, which the next check treats
        // like an empty list.
        val articles = inMemoryCache.get("/apps/mobile/v8/widget/news")?.data?.contentItems
        if (articles.isNullOrEmpty()) {
            // In dark mode IMAGE_ALPHA_OFF hides the loading texts; otherwise they are shown.
            updateWidgetLoading(
                context,
                appWidgetId,
                appWidgetManager,
                if (DeviceUtils.isDarkModeOn(context)) IMAGE_ALPHA_OFF else IMAGE_ALPHA_ON
            )
            // The worker fetches the same path and redraws every placed widget with the result.
            scheduleOneTimeWork(context, workManager)
        } else {
            updateWidgetWithArticles(context, appWidgetId, appWidgetManager, articles, IMAGE_ALPHA_OFF)
        }
    }

    fun scheduleOneTimeWork(context: Context, workManager: WorkManager) {

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            getComponentName(context)
        )

        // The system is asked for placed widget ids, so with none placed nothing is enqueued.
        if (widgetIds.isNotEmpty()) {
            // Cancelling by tag before enqueuing keeps repeated reloads from piling up pending
            // fetches under this tag.
            workManager.cancelAllWorkByTag(NEWS_APP_WIDGET_ONE_TIME_WORK_TAG)
            enqueueOneTimeWork(
                workManager,
                NEWS_APP_WIDGET_ONE_TIME_WORK_TAG,
                NewsAppWidgetWorker::class.java
            )
        }
    }

    fun updateWidgetWithArticles(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        articles: ArrayList<ContentItem>?,
        alpha: Int
    ) {

        // The medium branch ignores the articles argument; its list is filled through the remote
        // views service from the cache.
        if (isLargeWidget(appWidgetId, appWidgetManager)) {
            SmallWidgetUpdater.updateWidget(context, appWidgetId, articles)
        } else {
            MediumWidgetUpdater.updateWidget(context, appWidgetId, alpha)
        }
    }

    fun updateWidgetLoading(
        context: Context,
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        alpha: Int
    ) {

        // The small branch uses a separate loading layout, while the medium branch reuses its full
        // update, whose empty view serves as the loading state.
        if (isLargeWidget(appWidgetId, appWidgetManager)) {
            SmallWidgetUpdater.showLoadingState(context, appWidgetId, alpha)
        } else {
            MediumWidgetUpdater.updateWidget(context, appWidgetId, alpha)
        }
    }

    /**
     * Identifies this provider to AppWidgetManager when listing placed widget ids.
     */
    fun getComponentName(context: Context): ComponentName =
        ComponentName(context, NewsAppWidgetProvider::class.java)

    fun trackWidgetClick(intent: Intent, analyticsManager: AnalyticsManager) {

        // Reads the nested bundle the small updater attaches under BUNDLE_KEY_EXTRAS; without it
        // nothing is tracked.
        intent
            .extras
            ?.getBundle(BUNDLE_KEY_EXTRAS)?.apply {

                val widgetType = getString(BUNDLE_KEY_WIDGET_TYPE)
                val size = getString(BUNDLE_KEY_WIDGET_SIZE)
                val position = getInt(BUNDLE_KEY_WIDGET_ARTICLE_POSITION)
                val contentItem: ContentItem? = getParcelable(BUNDLE_KEY_WIDGET_SELECTED_ARTICLE)
                // An Article with no lead video maps to ARTICLE, one with a lead video to
                // ARTICLE_LEAD_VIDEO, and a null or non-Article item also to ARTICLE_LEAD_VIDEO.
                val contentType = when {
                    contentItem !is Article -> {
                        ContentType.ARTICLE_LEAD_VIDEO
                    }

                    contentItem.leadVideo == null -> {
                        ContentType.ARTICLE
                    }

                    else -> {
                        ContentType.ARTICLE_LEAD_VIDEO
                    }

                }
                val analyticsContentItem = (contentItem as? Article)

                // The small layout sends "news", "s" and 1, giving "news - s - 1"; a missing
                // string appears as "null".
                analyticsManager.trackAction(
                    eventName = "$widgetType - $size - $position",
                    adobeTemplate = Template.GENERAL_ARTICLE,
                    adobeZone = analyticsContentItem?.section ?: "",
                    adobeSubzone = (if (analyticsContentItem == null) "" else ArticleAnalyticsMapper.getSubzone(
                        analyticsContentItem
                    )) ?: "",
                    adobeNetwork = analyticsContentItem?.title ?: "",
                    contentType = contentType
                )
            }
    }

    fun isLargeWidget(appWidgetId: Int, manager: AppWidgetManager): Boolean {

        val options = manager.getAppWidgetOptions(appWidgetId)

        val widgetSize = SizeF(
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat(),
            options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()
        )

        // The size is read but not used; the medium layout is always chosen.
        return false
    }

    companion object {

        /**
         * Used as visibility flags: IMAGE_ALPHA_OFF hides the loading texts and any other value
         * shows them.
         */
        const val IMAGE_ALPHA_ON = 1
        const val IMAGE_ALPHA_OFF = 0

        private const val NEWS_APP_WIDGET_PERIODIC_WORK_TAG = "news_app_widget_periodic_work"
        private const val NEWS_APP_WIDGET_ONE_TIME_WORK_TAG = "news_app_widget_one_time_work"
        private const val ACTION_RELOAD = "com.cylara.news.appwidget.ACTION_RELOAD"
        /**
         * Click details travel as one nested bundle under this key, holding the four keys below.
         */
        const val BUNDLE_KEY_EXTRAS = "com.cylara.news.appwidget.extras"

        const val BUNDLE_KEY_WIDGET_TYPE = "com.cylara,news.appwidget.widget.type"
        const val BUNDLE_KEY_WIDGET_SIZE = "com.cylara.news,appwidget.widget.size"
        const val BUNDLE_KEY_WIDGET_ARTICLE_POSITION = "com.cylara.news.appwidget.widget.article.position"
        const val BUNDLE_KEY_WIDGET_SELECTED_ARTICLE = "com.cylara.news.appwidget.widget.selected.article"

    }
}
