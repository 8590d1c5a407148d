/*
 * Builds the ApiRepository from an ApiClient through AppModule.provideContentRepository, rejecting
 * a null result with NullPointerException.
 */
package com.cylara.news.di;

import com.cylara.news.data.repository.ApiRepository;
import com.cylara.news.network.api.ApiClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider<ApiRepository> {
    private final Provider<ApiClient> apiClientProvider;

    public ApiRepositoryFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static ApiRepository provide(ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentRepository(apiClient));
    }

    public ApiRepository get() {
        // Reads the client fresh from its provider on each call, so this factory holds no instance
        // of its own.
        return provide(this.apiClientProvider.get());
    }

}
