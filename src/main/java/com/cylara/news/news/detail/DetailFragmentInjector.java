/*
 * Static setters that write DetailFragment's custom-tab controller, preference storage and
 * analytics manager straight into its fields. Those fields must be visible to this package, and
 * they stay unset until the component runs injection on the fragment's first attach.
 */
package com.cylara.news.news.detail;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.browser.customtab.CustomTabServiceController;
import com.cylara.news.core.PreferenceStorage;

/** Static setters of DetailFragment's injected fields, as the fragment component calls them. */
public final class DetailFragmentInjector {
  /**
   * There is no null check: whatever controller is passed, null included, is stored as it is.
   */
  public static void injectCustomTabServiceController(DetailFragment instance, CustomTabServiceController controller) {
    instance.customTabServiceController = controller;
  }

  public static void injectPreferenceStorage(DetailFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectAnalytics(DetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
