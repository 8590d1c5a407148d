/*
 * Provides AppHelper from WeatherModule.provideDefaultLocationHelper, which needs no inputs, so
 * the factory has no fields. A null result throws NullPointerException.
 */
package com.cylara.news.di;

import com.cylara.news.core.utils.AppHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppHelperFactory implements Provider<AppHelper> {
    public static AppHelper provide() {
        return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideDefaultLocationHelper());
    }

    public AppHelper get() {
        return provide();
    }
}
