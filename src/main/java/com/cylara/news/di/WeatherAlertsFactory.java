/*
 * Provides a TwcAlertsCallback built by WeatherModule.provideTwcAlertsManager from
 * PreferenceStorage and a WorkManager; WorkManagerFactory in this package produces the WorkManager
 * type from a Context.
 */
package com.cylara.news.di;

import androidx.work.WorkManager;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.weather.twcalerts.TwcAlertsCallback;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherAlertsFactory implements Provider<TwcAlertsCallback> {
    private final Provider<PreferenceStorage> preferenceStorageProvider;
    private final Provider<WorkManager> workManagerProvider;

    public WeatherAlertsFactory(Provider<PreferenceStorage> preferenceStorageProvider, Provider<WorkManager> workManagerProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static TwcAlertsCallback provide(PreferenceStorage preferenceStorage, WorkManager workManager) {
        return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideTwcAlertsManager(preferenceStorage, workManager));
    }

    public TwcAlertsCallback get() {
        // Both providers are queried on every call, preferences first, and a null module result
        // throws NullPointerException instead of returning.
        return provide(this.preferenceStorageProvider.get(), this.workManagerProvider.get());
    }

}
