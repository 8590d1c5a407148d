package com.cylara.news.settings;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;

/**
 * Each method assigns a fragment field directly, so the fields cannot be private. Null is stored
 * as given, and a second call replaces the earlier value.
 */
public final class SettingsFragmentMembersInjector {
    /**
     * This method helps to inject core dependency to SettingsFragment
     * This method helps to inject preference storage dependency to SettingsFragment
     *
     * @param settingsFragment         - Settings fragment where dependency has to be injected
     * @param preferenceStorage        - Preference storage data property
     */
    public static void injectCoreDependency(SettingsFragment settingsFragment,
                                            PreferenceStorage preferenceStorage) {
        settingsFragment.preferenceStorage = preferenceStorage;
    }

    /**
     * This method helps to inject config utils dependency to SettingsFragment
     *
     * @param settingsFragment  -  Settings fragment where dependency has to be injected
     * @param configUtils - Config utils data property
     */
    public static void injectConfigUtils(SettingsFragment settingsFragment,
                                         ConfigUtils configUtils) {
        settingsFragment.configUtils = configUtils;
    }

    /**
     * This method helps to inject Adobe analytics dependency to SettingsFragment
     *
     * @param settingsFragment  -  Settings fragment where dependency has to be injected
     * @param analyticsManager - Adobe analytics utils data property
     */
    public static void injectAdobeAnalytics(SettingsFragment settingsFragment,
                                            AnalyticsManager analyticsManager) {
        // Sets the analyticsManager field, whatever the method name suggests.
        settingsFragment.analyticsManager = analyticsManager;
    }
}
