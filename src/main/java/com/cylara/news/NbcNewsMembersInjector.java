package com.cylara.news;

import androidx.hilt.work.HiltWorkerFactory;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.news.notifications.AlertTagStore;
import com.cylara.news.weather.LocationSettingsHandler;

import io.branch.referral.Branch;

/**
 * Static setters, one per dependency, that write each injected object directly into an NbcNews
 * field with no null checks, replacing any previous value.
 */
public final class NbcNewsMembersInjector {
  public static void injectBranch(NbcNews instance, Branch branch) {
    instance.branch = branch;
  }

  public static void injectWorkerFactory(
      NbcNews instance, HiltWorkerFactory hiltWorkerFactory) {
    // The HiltWorkerFactory is stored in the field named hiltWorkerFactory.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectAppHelper(NbcNews instance, AppHelper appHelper) {
    // The AppHelper is stored in the field named locationHelper.
    instance.locationHelper = appHelper;
  }

  public static void injectLocationSettingsHandler(
      NbcNews instance, LocationSettingsHandler locationUpdateUtils) {
    instance.locationUpdateUtils = locationUpdateUtils;
  }

  public static void injectPreferenceStorage(NbcNews instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectLifecycleObserver(
      NbcNews instance, ProcessLifeCycleObserver processLifeCycleObserver) {
    // The ProcessLifeCycleObserver is stored in processLifeCycleObserver.
    instance.processLifeCycleObserver = processLifeCycleObserver;
  }

  public static void injectAlertTagStore(NbcNews instance,
      AlertTagStore alertTagStore) {
    instance.alertTagStore = alertTagStore;
  }

}
