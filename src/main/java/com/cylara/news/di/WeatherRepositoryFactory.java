/*
 * Provides a WeatherRepository by passing an ApiClient to AppModule.provideWeatherRepository.
 * ApiRepositoryFactory and ConfigRepositoryFactory also build their repositories from an
 * ApiClient.
 */
package com.cylara.news.di;

import com.cylara.news.data.repository.WeatherRepository;
import com.cylara.news.network.api.ApiClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherRepositoryFactory implements Provider<WeatherRepository> {
    private final Provider<ApiClient> apiClientProvider;

    public WeatherRepositoryFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static WeatherRepository provide(ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWeatherRepository(apiClient));
    }

    public WeatherRepository get() {
        // Fetches the client on each call, so the factory keeps no repository; null from the
        // module throws NullPointerException.
        return provide(this.apiClientProvider.get());
    }

}
