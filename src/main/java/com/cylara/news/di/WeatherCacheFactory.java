/*
 * Provides a String-keyed ApiCache of WeatherData from WeatherModule.provideWeatherCache, with no
 * inputs; whether each get shares one cache depends on that module method.
 */
package com.cylara.news.di;

import com.cylara.news.network.api.cache.ApiCache;
import com.cylara.news.network.model.WeatherData;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherCacheFactory implements Provider<ApiCache<String, WeatherData>> {
    public static ApiCache<String, WeatherData> provide() {
        return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideWeatherCache());
    }

    public ApiCache<String, WeatherData> get() {
        return provide();
    }
}
