/*
 * Static setters that assign ConfigUtils and PreferenceStorage straight into an NbcAdView's
 * fields, with no null checks, each replacing any earlier value.
 */
package com.cylara.news.core.ui.view;

import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;

public final class NbcAdViewSetters {
    public static void setConfigUtils(NbcAdView nbcAdView, ConfigUtils configUtils) {
        nbcAdView.configUtils = configUtils;
    }

    public static void setAppPreferences(NbcAdView nbcAdView, PreferenceStorage preferenceStorage) {
        nbcAdView.appPreferences = preferenceStorage;
    }
}
