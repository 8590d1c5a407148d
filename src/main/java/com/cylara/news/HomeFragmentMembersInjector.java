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
 * There is one static setter per field, and none reads another field, so order is free. Parameter
 * types and field names differ in places, so match by method name.
 */
public final class HomeFragmentMembersInjector {
  public static void injectHomeFragmentAdobe(
      HomeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectHomeFragmentComscore(
      HomeFragment instance, ComScoreManager comScoreManager) {
    instance.comScoreManager = comScoreManager;
  }

  public static void injectHomeFragmentConfig(HomeFragment instance, ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void injectHomeFragmentCustomTab(
      HomeFragment instance, CustomTabServiceController customTabServiceController) {
    instance.customTabServiceController = customTabServiceController;
  }

  public static void injectHomeFragmentUtils(HomeFragment instance, AppHelper appHelper) {
    // The AppHelper is stored in the field named locationHelper.
    instance.locationHelper = appHelper;
  }

  public static void injectHomeFragmentCoreUtils(
      HomeFragment instance, StorageHelper storageHelper) {
    // The StorageHelper is stored in the field named oneTrustManager.
    instance.oneTrustManager = storageHelper;
  }

  public static void injectHomeFragmentCore(HomeFragment instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectHomeFragmentTwcAlerts(
      HomeFragment instance, TwcAlertsCallback twcAlertsManager) {
    instance.twcAlertsManager = twcAlertsManager;
  }

}
