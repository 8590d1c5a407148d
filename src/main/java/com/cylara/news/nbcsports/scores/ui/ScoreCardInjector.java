package com.cylara.news.nbcsports.scores.ui;

import com.cylara.news.analytics.adobe.AnalyticsManager;

/**
 * Static setter for the analytics field of {@link ScoreCardFragment}.
 */
public final class ScoreCardInjector {
  public static void injectAnalytics(ScoreCardFragment instance, AnalyticsManager analytics) {
    instance.analyticsManager = analytics;
  }
}
