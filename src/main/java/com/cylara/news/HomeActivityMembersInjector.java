/*
 * Static setters, one per dependency, that write each injected object directly into a HomeActivity
 * field; nothing is null-checked and each call overwrites the previous value.
 */
package com.cylara.news;

import androidx.work.WorkManager;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.analytics.chartbeat.ChartbeatTracker;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.other.UpdateChecker;

public final class HomeActivityMembersInjector {
  public static void injectAnalytics(
      HomeActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectChartbeatTracker(
      HomeActivity instance, ChartbeatTracker chartbeatTracker) {
    // The ChartbeatTracker is stored in the field named chartbeatManager.
    instance.chartbeatManager = chartbeatTracker;
  }

  public static void injectConfigUtils(HomeActivity instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void injectPreferenceStorage(HomeActivity instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectUpdateChecker(
      HomeActivity instance, UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectWorkManager(
      HomeActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
