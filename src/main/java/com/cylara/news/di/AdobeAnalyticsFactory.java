/*
 * Supplies an AnalyticsManager for injection. It pulls a Context, PreferenceStorage, ConfigUtils
 * and AppHelper from their providers and passes them to AppModule.provideAdobeAnalyticsManager.
 * The static provide does the same work when the arguments are already at hand, and get routes
 * through it. checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdobeAnalyticsFactory implements Provider<AnalyticsManager> {
    private final Provider<ConfigUtils> configUtilsProvider;
    private final Provider<Context> contextProvider;

    private final Provider<PreferenceStorage> preferenceStorageProvider;
    private final Provider<AppHelper> appHelperProvider;

    /**
     * Parameter order (context, preferences, config, helper) matches provideAdobeAnalyticsManager
     * rather than the field declaration order; get() reads providers in this order.
     */
    public AdobeAnalyticsFactory(Provider<Context> contextProvider, Provider<PreferenceStorage> preferenceStorageProvider, Provider<ConfigUtils> configUtilsProvider, Provider<AppHelper> appHelperProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.configUtilsProvider = configUtilsProvider;
        this.appHelperProvider = appHelperProvider;
    }

    public static AnalyticsManager provide(Context context, PreferenceStorage preferenceStorage, ConfigUtils configUtils, AppHelper appHelper) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdobeAnalyticsManager(context, preferenceStorage, configUtils, appHelper));
    }

    public AnalyticsManager get() {
        // Each get call asks all four providers afresh and calls the module method again; any
        // reuse of the manager depends on the providers and the module.
        return provide(this.contextProvider.get(), this.preferenceStorageProvider.get(), this.configUtilsProvider.get(), this.appHelperProvider.get());
    }

}
