package com.cylara.news.videoplayer;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.analytics.comscore.ComScoreManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.utils.ConfigHelper;

/**
 * Each method assigns one fragment field directly, so the fields cannot be private. Null is stored
 * as given, and calling again overwrites the earlier value.
 */
public final class PlayerFragmentMembersInjector{
    /**
     * This method helps to inject core dependency to PlayerFragment
     * This method helps to inject preference storage dependency to PlayerFragment
     *
     * @param playerFragment           - Player Fragment where dependency has to be injected
     * @param preferenceStorage        - Preference storage data property
     */
    public static void injectCoreDependency(PlayerFragment playerFragment,
                                            PreferenceStorage preferenceStorage) {
        playerFragment.preferenceStorage = preferenceStorage;
    }

    /**
     * This method helps to inject config utils dependency to PlayerFragment
     *
     * @param playerFragment   -  Player Fragment where dependency has to be injected
     * @param configUtils - Config utils data property
     */
    public static void injectConfigUtils(PlayerFragment playerFragment,
                                         ConfigUtils configUtils) {
        playerFragment.configUtils = configUtils;
    }

    /**
     * This method helps to inject Adobe analytics dependency to PlayerFragment
     *
     * @param playerFragment   -  Player Fragment where dependency has to be injected
     * @param analyticsManager - Adobe analytics utils data property
     */
    public static void injectAdobeAnalytics(PlayerFragment playerFragment,
                                            AnalyticsManager analyticsManager) {
        playerFragment.analyticsManager = analyticsManager;
    }

    /**
     * This method helps to inject Comscore analytics dependency to PlayerFragment
     *
     * @param playerFragment    -  Player Fragment where dependency has to be injected
     * @param comScoreManager  - Comscore analytics utils data property
     */
    public static void injectComscoreAnalytics(PlayerFragment playerFragment,
                                               ComScoreManager comScoreManager) {
        // Replaces any comScoreManager value already set.
        playerFragment.comScoreManager = comScoreManager;
    }


    /**
     * This method helps to inject Config utility dependency to PlayerFragment
     *
     * @param playerFragment           - Player Fragment where dependency has to be injected
     * @param configHelper             - Config utility is data property
     */
    public static void injectConfigHelper(PlayerFragment playerFragment,
                                          ConfigHelper configHelper) {
        playerFragment.configHelper = configHelper;
    }
}
