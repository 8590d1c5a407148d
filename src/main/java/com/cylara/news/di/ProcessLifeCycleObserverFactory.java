/*
 * Assembles a ProcessLifeCycleObserver from a ConfigFetchHandler, PreferenceStorage, an
 * AnalyticsManager and ConfigUtils via AppModule.provideProcessLifeCycleObserver. Each input type
 * is also produced by a factory in this package: ConfigFetchHandlerFactory, AppPreferencesFactory,
 * AdobeAnalyticsFactory and ConfigUtilsFactory.
 */
package com.cylara.news.di;

import com.cylara.news.ProcessLifeCycleObserver;
import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigFetchHandler;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProcessLifeCycleObserverFactory implements Provider<ProcessLifeCycleObserver> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ConfigFetchHandler> configFetchHandlerProvider;
    private final Provider<ConfigUtils> configUtilsProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    /**
     * Argument order matches provide and the module method: fetch handler, preferences, analytics,
     * config utils. The fields are declared in a different order.
     */
    public ProcessLifeCycleObserverFactory(Provider<ConfigFetchHandler> configFetchHandlerProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigUtils> configUtilsProvider) {
        this.configFetchHandlerProvider = configFetchHandlerProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.configUtilsProvider = configUtilsProvider;
    }

    public static ProcessLifeCycleObserver provide(ConfigFetchHandler configFetchHandler, PreferenceStorage preferenceStorage, AnalyticsManager analyticsManager, ConfigUtils configUtils) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProcessLifeCycleObserver(configFetchHandler, preferenceStorage, analyticsManager, configUtils));
    }

    public ProcessLifeCycleObserver get() {
        // Each call pulls all four providers in that order and reruns the module method; a null
        // result throws NullPointerException rather than reaching the caller.
        return provide(this.configFetchHandlerProvider.get(), this.preferenceStorageProvider.get(), this.analyticsManagerProvider.get(), this.configUtilsProvider.get());
    }

}
