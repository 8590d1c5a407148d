package com.cylara.news.gallery;

import com.cylara.news.analytics.adobe.AnalyticsManager;

/** Static setter of GalleryFragment's analytics field, as the fragment component calls it. */
public final class GalleryInjector {
  public static void injectAnalytics(GalleryFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
