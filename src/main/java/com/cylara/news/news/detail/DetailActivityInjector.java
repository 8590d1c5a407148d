package com.cylara.news.news.detail;

import com.cylara.news.analytics.chartbeat.ChartbeatTracker;

/** Static setter of DetailActivity's Chartbeat field, as the activity component calls it. */
public final class DetailActivityInjector {
  public static void injectChartbeatTracker(DetailActivity instance, ChartbeatTracker chartbeatTracker) {
    instance.chartbeatManager = chartbeatTracker;
  }
}
