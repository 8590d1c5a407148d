package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.core.other.UrlHelper;
import com.cylara.news.network.api.ApiClient;

import dagger.internal.Preconditions;

/**
 * The one ApiClient, built on the base, auth and media URLs UrlHelper gives (AppModule.provideApiClient).
 */
public final class ApiClientFactory {
    public static ApiClient provide(Context context, UrlHelper urlHelper) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApiClient(context, urlHelper));
    }
}
