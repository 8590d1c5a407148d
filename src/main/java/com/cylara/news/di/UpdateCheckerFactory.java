/*
 * Dagger-style provider of the update checker. At each call, get() pulls a Context and a
 * PreferenceStorage from its two providers and hands them to the module, whose result is checked
 * for null.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.other.UpdateChecker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns the UpdateChecker from AppModule.provideUpdateChecker, taking Context and preferences in
 * that order; the factory keeps no instance between get() calls.
 */
public final class UpdateCheckerFactory implements Provider<UpdateChecker> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public UpdateCheckerFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    /**
     * Static path for callers that already hold both values; throws instead of returning null.
     */
    public static UpdateChecker provide(Context context, PreferenceStorage preferenceStorage) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateChecker(context, preferenceStorage));
    }

    /**
     * Nothing is stored, so each call reaches the module anew.
     */
    public UpdateChecker get() {
        return provide(this.contextProvider.get(), this.preferenceStorageProvider.get());
    }

}
