/*
 * Provides the PreferenceStorage from a Context via AppModule.providePreferenceStorage. Several
 * factories here, such as AdobeAnalyticsFactory and UrlHelperFactory, take PreferenceStorage as an
 * input.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.core.PreferenceStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppPreferencesFactory implements Provider<PreferenceStorage> {
    private final Provider<Context> contextProvider;

    public AppPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferenceStorage provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceStorage(context));
    }

    public PreferenceStorage get() {
        // Delegates to provide, so the null check applies on both paths.
        return provide(this.contextProvider.get());
    }

}
