/*
 * Static setters that write a ComScoreManager and a PreferenceStorage directly into a
 * OneTrustReceiver's fields, each replacing any earlier value without null checks.
 */
package com.cylara.news.core.utils;

import com.cylara.news.analytics.comscore.ComScoreManager;
import com.cylara.news.core.PreferenceStorage;

public final class OneTrustReceiverSetters {
    public static void setComscoreTracker(OneTrustReceiver oneTrustReceiver, ComScoreManager comScoreManager) {
        oneTrustReceiver.comscoreTracker = comScoreManager;
    }

    public static void setAppPreferences(OneTrustReceiver oneTrustReceiver, PreferenceStorage preferenceStorage) {
        oneTrustReceiver.appPreferences = preferenceStorage;
    }
}
