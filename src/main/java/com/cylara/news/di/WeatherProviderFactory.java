/*
 * Provides a LocationSettingsHandler from a Context via WeatherModule.provideLocationUpdater;
 * AppHelper.setWeatherProvider accepts this same handler type.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.weather.LocationSettingsHandler;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeatherProviderFactory implements Provider<LocationSettingsHandler> {
    private final Provider<Context> contextProvider;

    public WeatherProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocationSettingsHandler provide(Context context) {
        return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideLocationUpdater(context));
    }

    public LocationSettingsHandler get() {
        // Reads the Context on every call and rejects a null module result with
        // NullPointerException.
        return provide(this.contextProvider.get());
    }

}
