/*
 * Offers a static provide with no Provider implementation or fields. It passes an ApiClient to
 * AppModule.provideConfigRepository and rejects a null result with NullPointerException.
 */
package com.cylara.news.di;

import com.cylara.news.data.repository.ConfigRepository;
import com.cylara.news.network.api.ApiClient;

import dagger.internal.Preconditions;

/**
 * The ConfigRepository that ConfigFetchHandler fetches the config through (AppModule.provideConfigRepository).
 */
public final class ConfigRepositoryFactory {
    public static ConfigRepository provide(ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigRepository(apiClient));
    }
}
