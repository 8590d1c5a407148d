package com.cylara.news.settings;

import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.news.notifications.AlertTagStore;

/**
 * Each method assigns one fragment field directly with no null check, so the fields cannot be
 * private. Calling a method again overwrites the earlier value.
 */
public final class DebugPreferenceFragmentMembersInjector {
    /**
     * This method helps to inject core dependency to DebugPreferenceFragment
     * This method helps to inject preference storage dependency to DebugPreferenceFragment
     *
     * @param debugPreferenceFragment - Debug preference fragment where dependency has to be injected
     * @param preferenceStorage       - Preference storage data property
     */
    public static void injectCoreDependency(DebugPreferenceFragment debugPreferenceFragment,
                                            PreferenceStorage preferenceStorage) {
        debugPreferenceFragment.preferenceStorage = preferenceStorage;
    }

    /**
     * This method helps to inject config utils dependency to DebugPreferenceFragment
     *
     * @param debugPreferenceFragment  -  Debug preference fragment where dependency has to be injected
     * @param configUtils - Config utils data property
     */
    public static void injectConfigUtils(DebugPreferenceFragment debugPreferenceFragment,
                                         ConfigUtils configUtils) {
        // Replaces any configUtils value already set.
        debugPreferenceFragment.configUtils = configUtils;
    }

    /**
     * This method helps to inject Alert Tag Store dependency to DebugPreferenceFragment
     *
     * @param debugPreferenceFragment  -  Debug preference fragment where dependency has to be injected
     * @param alertTagStore - Alert tag store data property
     */
    public static void injectNotificationHelper(DebugPreferenceFragment debugPreferenceFragment,
                                                AlertTagStore alertTagStore) {
        // Despite its name, this sets the alertTagStore field.
        debugPreferenceFragment.alertTagStore = alertTagStore;
    }
}
