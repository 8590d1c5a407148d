/*
 * Each setter writes one dependency straight into a BrowserFragment field, so those fields must be
 * reachable from this package. The setters touch distinct fields, so their order does not matter.
 */
package com.cylara.news.browser;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.other.UrlHelper;

/** Static setters of BrowserFragment's injected fields, as the fragment component calls them. */
public final class BrowserInjector {
  public static void injectUrlHelper(BrowserFragment instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  public static void injectAnalytics(BrowserFragment instance, AnalyticsManager analyticsManager) {
    instance.adobeAnalytics = analyticsManager;
  }

  public static void injectConfigUtils(BrowserFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }
}
