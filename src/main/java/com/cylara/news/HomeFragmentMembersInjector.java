package com.cylara.news;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.analytics.comscore.ComScoreManager;
import com.cylara.news.browser.customtab.CustomTabServiceController;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.core.utils.StorageHelper;
import com.cylara.news.weather.twcalerts.TwcAlertsCallback;

/**
 * Static setters, one per dependency, that write injected objects straight into HomeFragment
 * fields with no null checks; several fields carry names that differ from the type they receive.
 */
public final class HomeFragmentMembersInjector {
  public static void injectAnalytics(
      HomeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectComScoreManager(
      HomeFragment instance, ComScoreManager comScoreManager) {
    instance.comScoreManager = comScoreManager;
  }

  public static void injectConfigUtils(HomeFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void injectCustomTabServiceController(
      HomeFragment instance, CustomTabServiceController customTabServiceController) {
    instance.customTabServiceController = customTabServiceController;
  }

  public static void injectAppHelper(HomeFragment instance, AppHelper appHelper) {
    // The AppHelper is stored in the field named locationHelper.
    instance.locationHelper = appHelper;
  }

  public static void injectStorageHelper(
      HomeFragment instance, StorageHelper storageHelper) {
    // The StorageHelper is stored in the field named oneTrustManager.
    instance.oneTrustManager = storageHelper;
  }

  public static void injectPreferenceStorage(HomeFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectTwcAlerts(
      HomeFragment instance, TwcAlertsCallback twcAlertsManager) {
    // The TwcAlertsCallback is stored in the field named twcAlertsManager.
    instance.twcAlertsManager = twcAlertsManager;
  }

}
