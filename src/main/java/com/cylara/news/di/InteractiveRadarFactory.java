/*
 * Provides an InteractiveRadarManager from a Context and ConfigUtils through
 * InteractiveRadarModule rather than AppModule; get reads both providers anew on each call.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.config.ConfigUtils;
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractiveRadarFactory implements Provider<InteractiveRadarManager> {
    private final Provider<Context> contextProvider;
    private final Provider<ConfigUtils> configUtilsProvider;

    public InteractiveRadarFactory(Provider<Context> contextProvider, Provider<ConfigUtils> configUtilsProvider) {
        this.contextProvider = contextProvider;
        this.configUtilsProvider = configUtilsProvider;
    }

    public static InteractiveRadarManager provide(Context context, ConfigUtils configUtils) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null.
        return Preconditions.checkNotNullFromProvides(InteractiveRadarModule.INSTANCE.provideInteractiveRadarManager(context, configUtils));
    }

    public InteractiveRadarManager get() {
        return provide(this.contextProvider.get(), this.configUtilsProvider.get());
    }

}
