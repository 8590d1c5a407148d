/*
 * Static setters that place an analytics manager and a preference storage into an NbcChartView's
 * fields, one dependency per call.
 */
package com.cylara.news.weather.forecast.hourly;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.core.PreferenceStorage;

public final class ChartViewInjector {
    public static void injectAnalytics(NbcChartView view, AnalyticsManager analytics) {
        view.analyticsManager = analytics;
    }

    public static void injectCore(NbcChartView view, PreferenceStorage core) {
        view.preferenceStorage = core;
    }
}
