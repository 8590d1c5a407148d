/*
 * Provides the NewsAppWidgetProvider from AppModule.provideAppWidgetProvider, which takes no
 * arguments, so this factory has no fields. A null result throws NullPointerException.
 */
package com.cylara.news.di;

import com.cylara.news.appwidget.news.NewsAppWidgetProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsAppWidgetProviderFactory implements Provider<NewsAppWidgetProvider> {
    public static NewsAppWidgetProvider provide() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppWidgetProvider());
    }

    public NewsAppWidgetProvider get() {
        return provide();
    }
}
