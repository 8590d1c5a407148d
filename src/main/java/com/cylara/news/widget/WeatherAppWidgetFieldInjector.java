/*
 * Static setters that fill a WeatherAppWidgetProvider's fields: a string-keyed WeatherData cache,
 * a preference storage and a WorkManager.
 */
package com.cylara.news.widget;

import androidx.work.WorkManager;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.WeatherData;

public final class WeatherAppWidgetFieldInjector {
    public static void injectCache(WeatherAppWidgetProvider provider, ApiCache<String, WeatherData> cache) {
        // The cache argument is stored in the field named inMemoryCache.
        provider.inMemoryCache = cache;
    }

    public static void injectCore(WeatherAppWidgetProvider provider, PreferenceStorage preferenceStorage) {
        provider.preferenceStorage = preferenceStorage;
    }

    public static void injectWorkManager(WeatherAppWidgetProvider provider, WorkManager workManager) {
        provider.workManager = workManager;
    }
}
