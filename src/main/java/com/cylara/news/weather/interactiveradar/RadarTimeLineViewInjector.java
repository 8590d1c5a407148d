/*
 * Static setters that assign an analytics manager and a preference storage to a
 * RadarTimeLineView's fields; each call sets one field and returns nothing.
 */
package com.cylara.news.weather.interactiveradar;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.core.PreferenceStorage;

public final class RadarTimeLineViewInjector {
    public static void injectAnalytics(RadarTimeLineView view, AnalyticsManager analytics) {
        view.analyticsManager = analytics;
    }

    public static void injectCore(RadarTimeLineView view, PreferenceStorage core) {
        view.preferenceStorage = core;
    }
}
