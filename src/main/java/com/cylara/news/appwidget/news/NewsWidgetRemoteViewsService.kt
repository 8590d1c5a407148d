/*
 * Feeds the widget list: every bind request gets a new factory carrying the application context,
 * the request intent with the widget id, and the shared article cache.
 */
package com.cylara.news.appwidget.news

import android.content.Intent

import com.cylara.news.network.api.cache.ApiCache
import com.cylara.news.network.model.ArticleResponse

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NewsWidgetRemoteViewsService : Hilt_NewsWidgetRemoteViewsService() {

    @Inject
    lateinit var inMemoryCache: ApiCache<String, ArticleResponse>

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return NewsWidgetViewsFactory(applicationContext, intent, inMemoryCache)
    }
}
