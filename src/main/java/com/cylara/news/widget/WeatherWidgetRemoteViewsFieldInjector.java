/*
 * Static setters that assign a string-keyed WeatherData cache and a preference storage to a
 * WeatherWidgetRemoteViewsService's inMemoryCache and preferenceStorage fields.
 */
package com.cylara.news.widget;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.WeatherData;

public final class WeatherWidgetRemoteViewsFieldInjector {
    public static void injectCache(WeatherWidgetRemoteViewsService service, ApiCache<String, WeatherData> cache) {
        service.inMemoryCache = cache;
    }

    public static void injectCore(WeatherWidgetRemoteViewsService service, PreferenceStorage preferenceStorage) {
        service.preferenceStorage = preferenceStorage;
    }
}
