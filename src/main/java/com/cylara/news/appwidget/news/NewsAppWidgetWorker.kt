package com.cylara.news.appwidget.news

import android.appwidget.AppWidgetManager
import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.network.Resource
import com.cylara.news.network.model.ContentItem

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Refreshes every news widget instance from the network. The provider enqueues it under its
 * periodic and one-time tags.
 */
@HiltWorker
class NewsAppWidgetWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: NewsRepository,
    private val widgetProvider: NewsAppWidgetProvider
) : CoroutineWorker(appContext, params) {

    private val appWidgetManager = AppWidgetManager.getInstance(appContext)

    /**
     * Updates all widget instances based on the provided articles.
     *
     * If the article list is null or empty, loading state is shown on each widget.
     * Otherwise, each widget is updated with the latest article content.
     *
     * @param articles List of article content items to display on widgets, or null to show loading state.
     */
    private fun updateWidgets(articles: ArrayList<ContentItem>?) {
        // Every instance is redrawn, not only the one that asked for a refresh.
        appWidgetManager.getAppWidgetIds(widgetProvider.getComponentName(appContext)).forEach {
            if (articles.isNullOrEmpty()) {
                // After a failed or empty fetch the loading text stays visible, so the
                // tap-to-reload prompt shows.
                widgetProvider.updateWidgetLoading(appContext, it, appWidgetManager, NewsAppWidgetProvider.IMAGE_ALPHA_ON)
            } else {
                widgetProvider.updateWidgetWithArticles(appContext, it, appWidgetManager, articles, NewsAppWidgetProvider.IMAGE_ALPHA_OFF)
            }
        }
    }

    /**
     * Performs background work to fetch the latest articles and update widgets.
     *
     * Fetches articles using the repository and updates the widgets with the results.
     *
     * @return The result of the work execution, either success or failure.
     */
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // The provider reads its in-memory cache under this same path.
            val resource = repository.fetchArticles("/apps/mobile/v8/widget/news")
            Timber.tag(TAG).d("doWork: $resource")
            // A success with no data or no items still returns success, with loading views shown.
            // Failure is not retried by WorkManager.
            if (resource is Resource.Success) {
                val articles = resource.data.data?.contentItems
                updateWidgets(articles)
                Result.success()
            } else {
                updateWidgets(null)
                Result.failure()
            }
        }
    }

    private companion object {
        private const val TAG = "NewsAppWidgetWorker"
    }
}
