/*
 * Five static setters assign analytics, config, location-settings, preference and
 * interactive-radar objects directly to a WeatherFragment's fields. They make no null or state
 * checks and can be called in any order, and repeating a setter replaces the earlier value. The
 * assignments compile only while those fields stay visible to this package.
 */
package com.cylara.news.weather;

import com.cylara.news.analytics.adobe.AnalyticsManager;
import com.cylara.news.config.ConfigUtils;
import com.cylara.news.core.PreferenceStorage;
import com.cylara.news.weather.interactiveradar.InteractiveRadarManager;

// Writes injected dependencies straight into the fragment's fields.
public final class WeatherFragmentInjections {
  public static void setAnalytics(final WeatherFragment instance, final AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void setConfigUtils(final WeatherFragment instance, final ConfigUtils configUtils) {
    instance.configUtils = configUtils;
  }

  public static void setLocationSettings(final WeatherFragment instance,
      final LocationSettingsHandler locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void setPreferences(final WeatherFragment instance,
      final PreferenceStorage preferences) {
    instance.preferences = preferences;
  }

  public static void setInteractiveRadar(final WeatherFragment instance,
      final InteractiveRadarManager interactiveRadar) {
    instance.interactiveRadar = interactiveRadar;
  }
}
