/*
 * Static setters that each write one dependency directly into a BootUpReceiver field, with no null
 * check, so a null argument is stored as null.
 */
package com.cylara.news;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;
import com.cylara.news.weather.LocationSettingsHandler;

public final class BootUpReceiverMembersInjector {
  public static void injectAppHelper(BootUpReceiver instance, AppHelper appHelper) {
    // The AppHelper is stored in the field named locationHelper.
    instance.locationHelper = appHelper;
  }

  public static void injectLocationSettingsHandler(
      BootUpReceiver instance, LocationSettingsHandler locationSettingsHandler) {
    // The LocationSettingsHandler is stored in the field named locationUpdateUtils.
    instance.locationUpdateUtils = locationSettingsHandler;
  }

  public static void injectPreferenceStorage(
      BootUpReceiver instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
