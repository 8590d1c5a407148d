/*
 * Provides ConfigUtils by handing a ConfigStore to AppModule.provideConfigUtils; the same
 * ConfigStore type also feeds ConfigFetchHandlerFactory.
 */
package com.cylara.news.di;

import com.cylara.news.config.ConfigStore;
import com.cylara.news.config.ConfigUtils;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigUtilsFactory implements Provider<ConfigUtils> {
    private final Provider<ConfigStore> configStoreProvider;

    public ConfigUtilsFactory(Provider<ConfigStore> configStoreProvider) {
        this.configStoreProvider = configStoreProvider;
    }

    public static ConfigUtils provide(ConfigStore configStore) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigUtils(configStore));
    }

    public ConfigUtils get() {
        // Nothing is memoized: every get reads the store provider and reruns the module method.
        return provide(this.configStoreProvider.get());
    }

}
