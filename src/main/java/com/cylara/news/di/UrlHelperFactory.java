/*
 * Provides a UrlHelper from a Context and PreferenceStorage via AppModule.provideUrlHelper; it
 * takes the same two inputs as StorageHelperFactory.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.other.UrlHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlHelperFactory implements Provider<UrlHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public UrlHelperFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static UrlHelper provide(Context context, PreferenceStorage preferenceStorage) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUrlHelper(context, preferenceStorage));
    }

    public UrlHelper get() {
        // Both providers are read in parameter order each time, and a null result from the module
        // throws NullPointerException.
        return provide(this.contextProvider.get(), this.preferenceStorageProvider.get());
    }

}
