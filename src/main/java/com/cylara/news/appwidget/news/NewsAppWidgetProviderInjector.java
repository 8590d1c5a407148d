/*
 * Each method writes one dependency straight into a field of the given provider, so those fields
 * must be reachable from this package.
 */
package com.cylara.news.appwidget.news;

import androidx.work.WorkManager;

import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.ArticleResponse;

/**
 * Setters for the news widget provider's injected fields.
 */
public final class NewsAppWidgetProviderInjector {
    public static void injectWorkManager(NewsAppWidgetProvider provider, WorkManager workManager) {
        provider.workManager = workManager;
    }

    public static void injectCache(NewsAppWidgetProvider provider, ApiCache<String, ArticleResponse> cache) {
        provider.inMemoryCache = cache;
    }
}
