/*
 * ScoresFragment's injected fields are plain lateinit properties, so each of these setters assigns
 * one directly. Order does not matter, and calling a setter again replaces the earlier value.
 */
package com.cylara.news.nbcsports.scores.ui;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;

/**
 * Static setters for the fields of {@link ScoresFragment} that the component fills.
 */
public final class ScoresInjector {
  /**
   * There is no null check; the value is stored as given.
   */
  public static void injectPreferenceStorage(ScoresFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectAnalytics(ScoresFragment instance, AnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }

  public static void injectConfigUtils(ScoresFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }
}
