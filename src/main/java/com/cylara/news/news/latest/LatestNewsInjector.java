/*
 * Static setters, one per injected field of LatestNewsFragment, each copying its argument straight
 * into that field.
 */
package com.cylara.news.news.latest;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.browser.customtab.CustomTabServiceController;
import com.cylara.news.core.PreferenceStorage;

/**
 * Static setters for the fields of {@link LatestNewsFragment} that the component fills.
 */
public final class LatestNewsInjector {
  /**
   * The field is lateinit, so the fragment's reads of it fail until this has run.
   */
  public static void injectPreferenceStorage(LatestNewsFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectCustomTabServiceController(LatestNewsFragment instance,
      CustomTabServiceController customTabServiceController) {
    instance.customTabServiceController = customTabServiceController;
  }

  /**
   * Sets analyticsManager, which the item taps use.
   */
  public static void injectAnalytics(LatestNewsFragment instance, AnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }
}
