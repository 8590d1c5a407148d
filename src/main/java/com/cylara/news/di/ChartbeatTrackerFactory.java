/*
 * Static provider: the context and config utilities go to the module, and a null tracker from it
 * throws instead of reaching callers.
 */
package com.cylara.news.di;

import android.content.Context;

import com.cylara.news.analytics.chartbeat.ChartbeatTracker;
import com.cylara.news.config.ConfigUtils;

import dagger.internal.Preconditions;

/**
 * The Chartbeat tracker (AppModule.provideChartbeatAnalytics).
 */
public final class ChartbeatTrackerFactory {
    public static ChartbeatTracker provide(Context context, ConfigUtils configUtils) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChartbeatAnalytics(context, configUtils));
    }
}
