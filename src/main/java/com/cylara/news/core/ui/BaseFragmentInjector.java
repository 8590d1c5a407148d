package com.cylara.news.core.ui;

import com.cylara.news.analytics.chartbeat.ChartbeatTracker;

/**
 * Static setter for the ChartbeatTracker field that every BaseFragment carries; it writes the
 * field directly and overwrites any earlier value.
 */
public final class BaseFragmentInjector {
  public static void injectChartbeatTracker(BaseFragment instance, ChartbeatTracker chartbeatTracker) {
    instance.chartbeatTracker = chartbeatTracker;
  }
}
