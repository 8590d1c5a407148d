/*
 * Assigns NewsFragment's injected fields directly, with one static method per field. The setters
 * are independent, so their order does not matter, and a repeated call overwrites the earlier
 * value.
 */
package com.cylara.news.news;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;

/**
 * Static setters for the fields of {@link NewsFragment} that the component fills.
 */
public final class NewsInjector {
  /**
   * Each setter stores its argument as given, without a null check.
   */
  public static void injectConfigUtils(NewsFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void injectPreferenceStorage(NewsFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectAnalytics(NewsFragment instance, AnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }
}
