package com.cylara.news.news.alertinbox;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.core.PreferenceStorage;

/**
 * Static setters for the fields of {@link AlertInboxFragment} that the component fills.
 */
public final class AlertInboxInjector {
  public static void injectAnalytics(AlertInboxFragment instance, AnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }

  public static void injectPreferenceStorage(AlertInboxFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
