/*
 * Provides a ConfigHelper by passing ConfigUtils and PreferenceStorage from their providers to
 * AppModule.provideConfigPrefsHelper; ConfigUtilsFactory in this package produces the ConfigUtils
 * type.
 */
package com.cylara.news.di;

import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.utils.ConfigHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigHelperFactory implements Provider<ConfigHelper> {
    private final Provider<ConfigUtils> configUtilsProvider;
    private final Provider<PreferenceStorage> preferenceStorageProvider;

    public ConfigHelperFactory(Provider<ConfigUtils> configUtilsProvider, Provider<PreferenceStorage> preferenceStorageProvider) {
        this.configUtilsProvider = configUtilsProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static ConfigHelper provide(ConfigUtils configUtils, PreferenceStorage preferenceStorage) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigPrefsHelper(configUtils, preferenceStorage));
    }

    public ConfigHelper get() {
        // Both providers are read on every call. The module method runs each time, and a null
        // result throws NullPointerException instead of being returned.
        return provide(this.configUtilsProvider.get(), this.preferenceStorageProvider.get());
    }
}
