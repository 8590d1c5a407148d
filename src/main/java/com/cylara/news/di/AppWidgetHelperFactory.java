/*
 * Provides AppWidgetHelper from WeatherModule.provideAppWidgetUpdater without inputs. get and
 * provide do the same work, and a null result from the module throws NullPointerException.
 */
package com.cylara.news.di;

import com.cylara.news.appwidget.AppWidgetHelper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppWidgetHelperFactory implements Provider<AppWidgetHelper> {
    public static AppWidgetHelper provide() {
        return Preconditions.checkNotNullFromProvides(WeatherModule.INSTANCE.provideAppWidgetUpdater());
    }

    public AppWidgetHelper get() {
        return provide();
    }
}
