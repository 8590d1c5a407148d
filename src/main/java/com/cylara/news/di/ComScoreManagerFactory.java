/*
 * Static provider: the module receives the context and config utilities, and a null manager from
 * it throws instead of reaching its callers.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.analytics.comscore.ComScoreManager;
import com.cylara.news.config.ConfigUtils;

import dagger.internal.Preconditions;

/**
 * The comScore manager (AppModule.provideComscoreAnalytics).
 */
public final class ComScoreManagerFactory {
    public static ComScoreManager provide(Context context, ConfigUtils configUtils) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideComscoreAnalytics(context, configUtils));
    }
}
