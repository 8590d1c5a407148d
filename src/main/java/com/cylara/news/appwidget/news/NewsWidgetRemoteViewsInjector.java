package com.cylara.news.appwidget.news;

import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.ArticleResponse;

/**
 * Sets the service's cache: the same news cache the provider reads.
 */
public final class NewsWidgetRemoteViewsInjector {
    public static void injectCache(NewsWidgetRemoteViewsService service, ApiCache<String, ArticleResponse> cache) {
        service.inMemoryCache = cache;
    }
}
