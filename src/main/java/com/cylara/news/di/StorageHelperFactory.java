/*
 * Provides a StorageHelper by passing a Context and PreferenceStorage to
 * AppModule.provideLanguageHelper. The module method is named differently from the type it
 * returns, so look it up by that name.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.StorageHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageHelperFactory implements Provider<StorageHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public StorageHelperFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static StorageHelper provide(Context context, PreferenceStorage preferenceStorage) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get and provide never return null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageHelper(context, preferenceStorage));
    }

    public StorageHelper get() {
        return provide(this.contextProvider.get(), this.preferenceStorageProvider.get());
    }

}
