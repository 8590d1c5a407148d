package com.cylara.news.news.detail;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.analytics.comscore.ComScoreManager;

/** Static setters of the fields every detail page (article or video) has, as the fragment component calls them. */
public final class ArticleDetailInjector {
  public static void injectComScoreManager(DetailBaseFragment instance, ComScoreManager comScoreManager) {
    instance.comScoreManager = comScoreManager;
  }

  public static void injectAnalytics(DetailBaseFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
