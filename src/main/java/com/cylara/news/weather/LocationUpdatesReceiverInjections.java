/*
 * Two static setters store a LocationSettingsHandler and a TwcAlertsCallback in a
 * LocationUpdatesBroadcastReceiver's fields. Neither checks for null, and each call replaces
 * whatever that field held before.
 */
package com.cylara.news.weather;

import com.cylara.news.weather.twcalerts.TwcAlertsCallback;

// Writes injected dependencies straight into the receiver's fields.
public final class LocationUpdatesReceiverInjections {
  public static void setLocationSettings(final LocationUpdatesBroadcastReceiver instance,
      final LocationSettingsHandler locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void setTwcAlerts(final LocationUpdatesBroadcastReceiver instance,
      final TwcAlertsCallback twcAlerts) {
    instance.twcAlerts = twcAlerts;
  }
}
