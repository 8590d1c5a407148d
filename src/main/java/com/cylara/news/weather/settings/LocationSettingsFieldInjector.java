/*
 * Fills the dependency fields of a LocationSettingsFragment, with each of the seven setters
 * assigning its argument directly and doing no null or duplicate check.
 */
package com.cylara.news.weather.settings;

import androidx.work.WorkManager;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.appwidget.AppWidgetHelper;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.weather.LocationSettingsHandler;
import com.cylara.news.weather.twcalerts.TwcAlertsCallback;

/**
 * Static setters, one per dependency of LocationSettingsFragment. Method names do not match the
 * field names, so go by the field each one assigns.
 */
public final class LocationSettingsFieldInjector {
    public static void injectAnalytics(LocationSettingsFragment fragment, AnalyticsManager analytics) {
        fragment.analyticsManager = analytics;
    }

    /**
     * Writes the appHelper field.
     */
    public static void injectUtilities(LocationSettingsFragment fragment, AppHelper utilities) {
        fragment.appHelper = utilities;
    }

    /**
     * Writes the locationSettingsHandler field.
     */
    public static void injectLocationSettingsHandler(LocationSettingsFragment fragment, LocationSettingsHandler handler) {
        fragment.locationSettingsHandler = handler;
    }

    /**
     * Writes the preferenceStorage field.
     */
    public static void injectCore(LocationSettingsFragment fragment, PreferenceStorage core) {
        fragment.preferenceStorage = core;
    }

    /**
     * Writes the twcAlertsCallback field, whose type exposes one argument-free onComplete method.
     */
    public static void injectAlerts(LocationSettingsFragment fragment, TwcAlertsCallback alerts) {
        fragment.twcAlertsCallback = alerts;
    }

    /**
     * Writes the appWidgetHelper field.
     */
    public static void injectAppWidget(LocationSettingsFragment fragment, AppWidgetHelper appWidget) {
        fragment.appWidgetHelper = appWidget;
    }

    /**
     * Writes the workManager field, so the fragment holds whichever WorkManager instance the
     * injector passes in.
     */
    public static void injectWorkManager(LocationSettingsFragment fragment, WorkManager workManager) {
        fragment.workManager = workManager;
    }
}
