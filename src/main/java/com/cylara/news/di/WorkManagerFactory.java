/*
 * Provides WorkManager from a Context through AppModule.provideWorkManager; WeatherAlertsFactory
 * takes this type as an input.
 */
package com.cylara.news.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerFactory implements Provider<WorkManager> {
    private final Provider<Context> contextProvider;

    public WorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WorkManager provide(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
    }

    public WorkManager get() {
        // Each call reads the Context and reruns the module method; checkNotNullFromProvides
        // rejects a null result.
        return provide(this.contextProvider.get());
    }

}
