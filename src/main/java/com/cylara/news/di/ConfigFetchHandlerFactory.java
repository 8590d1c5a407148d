/*
 * Wires a ConfigFetchHandler from a ConfigRepository, a ConfigStore and a PreferenceStorage
 * through AppModule.provideConfigFetchHandler. ProcessLifeCycleObserverFactory takes the handler
 * type as an input. checkNotNullFromProvides turns a null from the module into a
 * NullPointerException here.
 */
package com.cylara.news.di;

import com.cylara.news.config.ConfigFetchHandler;
import com.cylara.news.config.ConfigStore;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.data.repository.ConfigRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFetchHandlerFactory implements Provider<ConfigFetchHandler> {
    private final Provider<ConfigStore> configStoreProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;
    private final Provider<ConfigRepository> repositoryProvider;

    /**
     * Arguments arrive as repository, store, preferences, the same order provide and the module
     * method take them, though the fields are declared differently.
     */
    public ConfigFetchHandlerFactory(Provider<ConfigRepository> repositoryProvider, Provider<ConfigStore> configStoreProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configStoreProvider = configStoreProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static ConfigFetchHandler provide(ConfigRepository configRepository, ConfigStore configStore, PreferenceStorage preferenceStorage) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigFetchHandler(configRepository, configStore, preferenceStorage));
    }

    public ConfigFetchHandler get() {
        // Fetches each dependency from its provider at call time, in parameter order, so nothing
        // is cached in the factory.
        return provide(this.repositoryProvider.get(), this.configStoreProvider.get(), this.preferenceStorageProvider.get());
    }

}
