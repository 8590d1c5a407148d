/*
 * Hands out the ConfigStore that the app module builds from a context and AppHelper. The static
 * provide throws if the module returns null.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.config.ConfigStore;
import com.cylara.news.core.utils.AppHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStoreFactory implements Provider<ConfigStore> {
    private final Provider<AppHelper> appHelperProvider;
    private final Provider<Context> contextProvider;

    public ConfigStoreFactory(Provider<Context> contextProvider, Provider<AppHelper> appHelperProvider) {
        this.contextProvider = contextProvider;
        this.appHelperProvider = appHelperProvider;
    }

    public static ConfigStore provide(Context context, AppHelper appHelper) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigStore(context, appHelper));
    }

    /**
     * Reads both providers on every call, then asks the module again through provide.
     */
    public ConfigStore get() {
        return provide(this.contextProvider.get(), this.appHelperProvider.get());
    }

}
