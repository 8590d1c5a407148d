/*
 * Two static setters assign the given AppHelper and PreferenceStorage to a GpsLocationReceiver's
 * fields. Nothing is checked, so a null is stored as given and a repeat call overwrites the
 * earlier value.
 */
package com.cylara.news.weather;

import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.core.utils.AppHelper;

// Writes injected dependencies straight into the receiver's fields.
public final class GpsLocationReceiverInjections {
  public static void setUtils(final GpsLocationReceiver instance, final AppHelper utils) {
    instance.utils = utils;
  }

  public static void setCoreService(final GpsLocationReceiver instance,
      final PreferenceStorage coreService) {
    instance.coreService = coreService;
  }
}
