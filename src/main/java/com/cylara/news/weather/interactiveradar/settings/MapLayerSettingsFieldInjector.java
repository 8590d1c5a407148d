/*
 * Static setters that copy an analytics manager and a preference storage into a
 * MapLayerSettingsFragment's fields, one field per call.
 */
package com.cylara.news.weather.interactiveradar.settings;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.core.PreferenceStorage;

public final class MapLayerSettingsFieldInjector {
    public static void injectAnalytics(MapLayerSettingsFragment fragment, AnalyticsManager analytics) {
        fragment.analyticsManager = analytics;
    }

    public static void injectCore(MapLayerSettingsFragment fragment, PreferenceStorage core) {
        fragment.preferenceStorage = core;
    }
}
